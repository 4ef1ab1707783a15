/*
 * Removes the onboarding-shown flag from the given preferences, leaving it unset.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearIsShowOnboarding(
    preferences: MutablePreferences
) {preferences.remove(AppPreferences.IS_SHOW_ONBOARDING)}
