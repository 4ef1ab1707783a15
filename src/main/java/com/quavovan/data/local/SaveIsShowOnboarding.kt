/*
 * Sets the onboarding-shown flag in the given preferences to the passed Boolean value.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveIsShowOnboarding(
    preferences: MutablePreferences,
    isShow:Boolean
) {preferences.set(AppPreferences.IS_SHOW_ONBOARDING, isShow)}
