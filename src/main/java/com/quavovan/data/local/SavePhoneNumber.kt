/*
 * Writes the phone number as a Long, or removes the key when it is null, so the key either holds a
 * number or is absent.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun savePhoneNumber(preferences: MutablePreferences, phoneNumber: Long?) {
    // Storing null drops the saved number
    if (phoneNumber != null) {
        preferences[AppPreferences.PHONE_NUMBER] = phoneNumber
    } else {
        preferences.remove(AppPreferences.PHONE_NUMBER)
    }
}
