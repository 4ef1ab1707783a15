/*
 * Reads AppPreferences.REFRESH_TOKEN from each Preferences snapshot and forwards it downstream,
 * emitting null when the key is absent.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenFlowCollector(
    private val collector : FlowCollector<String?>,
) : FlowCollector<Preferences>{
    override suspend fun emit(prefs: Preferences) {
        collector.emit(prefs[AppPreferences.REFRESH_TOKEN])
    }
}
