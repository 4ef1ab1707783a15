/*
 * Removes the pair flag from the given preferences, leaving it unset.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearIsPair(
    preferences: MutablePreferences
) {preferences.remove(AppPreferences.IS_PAIR)}
