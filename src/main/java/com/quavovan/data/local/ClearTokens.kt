/*
 * Removes both the auth token and the refresh token from the given preferences in one call.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearTokens(preferences: MutablePreferences) {
    preferences.remove(AppPreferences.AUTH_TOKEN)
    preferences.remove(AppPreferences.REFRESH_TOKEN)
}
