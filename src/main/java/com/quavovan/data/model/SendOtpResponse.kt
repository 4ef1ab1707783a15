/*
 * Bundles code length, expiry, whether the user exists and server time; both times stay unparsed
 * strings.
 */
package com.quavovan.data.model

data class SendOtpResponse(
    val codeLength: Int,
    val expiresAt: String,
    val userExists: Boolean,
    val currentServerTime: String
)
