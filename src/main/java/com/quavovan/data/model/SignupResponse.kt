/*
 * Holds an access token and a refresh token, both required non-null strings.
 */
package com.quavovan.data.model

data class SignupResponse(
    val accessToken: String,
    val refreshToken: String
)
