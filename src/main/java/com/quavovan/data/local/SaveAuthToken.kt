/*
 * Writes the given auth token into the preferences, replacing any earlier value.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveAuthToken(preferences: MutablePreferences, token: String) {
    preferences[AppPreferences.AUTH_TOKEN] = token
}
