/*
 * Adds a required full name to the phone number and code pair that LoginRequest also uses.
 */
package com.quavovan.data.model

data class SignupRequest(
    val fullName: String,
    val phoneNumber: String,
    val code: String
)
