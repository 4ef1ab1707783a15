/*
 * Holds only the phone number, which is required and non-null.
 */
package com.quavovan.data.model

data class SendOtpRequest(
    val phoneNumber: String
)
