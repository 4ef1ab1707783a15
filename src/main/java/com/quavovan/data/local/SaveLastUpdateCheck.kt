/*
 * Records the given timestamp Long under the last-update-check key, replacing any earlier one.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveLastUpdateCheck(preferences: MutablePreferences, timestamp: Long) {
    preferences[AppPreferences.Last_UPDATE_CHECK] = timestamp
}
