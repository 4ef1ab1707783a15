/*
 * Holds the phone number and code, both required non-null strings, for a login request.
 */
package com.quavovan.data.model

data class LoginRequest(
    val phoneNumber: String,
    val code: String
)
