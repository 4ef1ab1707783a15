/*
 * Deletes the stored phone number key from the given preferences.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearPhoneNumber(preferences: MutablePreferences) {
    preferences.remove(AppPreferences.PHONE_NUMBER)
}
