/*
 * Stores the milliSeconds value as a Long under the FIRST_REMAINING_HOURS key, with no unit
 * conversion.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveFirstRemainingHours(preferences: MutablePreferences, milliSeconds: Long) {
    preferences[AppPreferences.FIRST_REMAINING_HOURS] = milliSeconds
}
