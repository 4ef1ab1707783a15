/*
 * Reads AppPreferences.DEVICE_SN from each Preferences snapshot and forwards it downstream,
 * emitting null when the key is absent.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DeviceSnFlowCollector(
    private val collector : FlowCollector<String?>,
) : FlowCollector<Preferences>{
    override suspend fun emit(prefs: Preferences) {
        collector.emit(prefs[AppPreferences.DEVICE_SN])
    }
}
