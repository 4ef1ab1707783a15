/*
 * Holds a contact name and phone number, both required non-null strings.
 */
package com.quavovan.data.model

data class SharingRequest(
    val contactName: String,
    val phoneNumber: String
)
