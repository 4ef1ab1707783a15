/*
 * Turns a Preferences stream into the stored refresh token, emitting one nullable string per
 * snapshot, null while the key is unset.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(RefreshTokenFlowCollector(collector))
    }
}
