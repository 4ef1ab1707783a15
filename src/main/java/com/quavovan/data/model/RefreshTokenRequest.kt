/*
 * Wraps one required refresh token string; the class itself adds no checks.
 */
package com.quavovan.data.model

data class RefreshTokenRequest(
    val refreshToken: String
)
