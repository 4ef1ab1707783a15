/*
 * Writes both tokens together, and reads the access token as the first value of the authToken flow
 * in AppPreferences.
 */
package com.quavovan.data.remote.util

import com.quavovan.data.local.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Keeps the session's access and refresh tokens in AppPreferences.
 */
@Singleton
class TokenManager @Inject constructor(private val appPreferences: AppPreferences) {

    /**
     * The access token is saved before the refresh token, as two separate writes.
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String) {
        appPreferences.saveAuthToken(accessToken)
        appPreferences.saveRefreshToken(refreshToken)
    }

    /**
     * first() takes one value and stops collecting, so each call is a one-time read rather than a
     * subscription.
     */
    suspend fun getAccessToken(): String? = appPreferences.authToken.first()
}
