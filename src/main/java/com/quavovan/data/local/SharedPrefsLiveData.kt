/*
 * Exposes one Boolean preference as LiveData: it reads the value on creation and on each
 * activation, and while observed a change listener refreshes it when that key changes.
 */
package com.quavovan.data.local

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPrefsLiveData(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : LiveData<Boolean>() {

    /**
     * Kept in a field because SharedPreferences holds listeners only weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) {
            value = prefs.getBoolean(key, defaultValue)
        }
    }

    init {
        // Emit current value immediately
        value = prefs.getBoolean(key, defaultValue)
    }

    override fun onActive() {
        super.onActive()
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Re-reading here picks up changes made while unregistered.
        value = prefs.getBoolean(key, defaultValue)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
