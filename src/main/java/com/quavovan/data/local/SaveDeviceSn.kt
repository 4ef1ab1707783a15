/*
 * Stores deviceSn under the DEVICE_SN key in the given preferences, replacing any earlier value.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveDeviceSn(
    preferences: MutablePreferences,
    deviceSn: String
) {
    preferences[AppPreferences.DEVICE_SN] = deviceSn
}
