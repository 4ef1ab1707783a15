/*
 * Sets the pair flag in the given preferences to the passed Boolean.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveIsPair(
    preferences: MutablePreferences,
    isPair:Boolean
) {preferences.set(AppPreferences.IS_PAIR, isPair)}
