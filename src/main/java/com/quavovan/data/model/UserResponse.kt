/*
 * Holds two nullable strings, fullName and avatarUrl, neither of which has a default value.
 */
package com.quavovan.data.model

data class UserResponse(
    val fullName: String?,
    val avatarUrl: String?
)
