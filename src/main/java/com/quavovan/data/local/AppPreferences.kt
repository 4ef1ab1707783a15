/*
 * Stores app settings, auth tokens, a device identifier, pairing state and an encrypted database
 * key in one shared Preferences DataStore file. Each save or clear method runs a single atomic
 * edit on that store. Each public Flow maps the store's data stream to one key's value, which is
 * null while that key is absent. The class also parses a JWT payload locally to judge expiry,
 * without touching the store.
 */
package com.quavovan.data.local

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate keeps one DataStore instance per process for this file name, because two
 * active DataStores over the same file fail at runtime.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

@Singleton
class AppPreferences @Inject constructor(@ApplicationContext private val context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    // The string in each key is the name stored on disk, so renaming a key orphans the values
    // saved under the old name.
    companion object {
        // region keys
        val AUTH_TOKEN = stringPreferencesKey("auth_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val DEVICE_SN = stringPreferencesKey("deviceSn")
        val IS_PAIR = booleanPreferencesKey("is_pair")
        val FIRST_REMAINING_HOURS = longPreferencesKey("first_remaining_hours")
        val IS_SHOW_ONBOARDING = booleanPreferencesKey("is_show_onboarding")
        val PHONE_NUMBER = longPreferencesKey("phone_number")
        val ENCRYPTED_DATABASE_KEY = stringPreferencesKey("encrypted_database_key")
        val Last_UPDATE_CHECK = longPreferencesKey("last_update_check")
        //endregion
    }


    suspend fun savePhoneNumber(phoneNumber: Long?) {
        // A null number leaves any stored number in place rather than removing it;
        // clearPhoneNumber erases it.
        if (phoneNumber != null) dataStore.edit { it[PHONE_NUMBER] = phoneNumber } else return
    }

    suspend fun saveIsShowOnboarding(isShow: Boolean) {
        dataStore.edit { it[IS_SHOW_ONBOARDING] = isShow }
    }

    suspend fun saveFirstRemainingHours(milliSeconds: Long) {
        dataStore.edit { it[FIRST_REMAINING_HOURS] = milliSeconds }
    }

    suspend fun saveIsPair(isPair: Boolean) {
        dataStore.edit { it[IS_PAIR] = isPair }
    }

    suspend fun saveDeviceSn(deviceSn: String) {
        dataStore.edit { it[DEVICE_SN] = deviceSn }
    }

    suspend fun saveAuthToken(token: String) {
        dataStore.edit { it[AUTH_TOKEN] = token }
    }

    suspend fun saveRefreshToken(token: String) {
        dataStore.edit { it[REFRESH_TOKEN] = token }
    }

    suspend fun saveLastUpdateCheck(timestamp: Long) {
        dataStore.edit { it[Last_UPDATE_CHECK] = timestamp }
    }

    // These flows emit again whenever any key in the store changes, so collectors may receive the
    // same value repeatedly.
    val lastUpdateCheck: Flow<Long?> = dataStore.data.map { preferences -> preferences[Last_UPDATE_CHECK] }
    val isPaired: Flow<Boolean?> = dataStore.data.map { preferences -> preferences[IS_PAIR] }
    val isShowOnboarding: Flow<Boolean?> = dataStore.data.map { preferences -> preferences[IS_SHOW_ONBOARDING] }
    val firstRemainingHours: Flow<Long?> = dataStore.data.map { preferences -> preferences[FIRST_REMAINING_HOURS] }
    val phoneNumber: Flow<Long?> = dataStore.data.map { preferences -> preferences[PHONE_NUMBER] }
    val authToken: Flow<String?> = dataStore.data.map { preferences -> preferences[AUTH_TOKEN] }
    val deviceSn: Flow<String?> = dataStore.data.map { preferences -> preferences[DEVICE_SN] }
    val refreshToken: Flow<String?> = dataStore.data.map { preferences -> preferences[REFRESH_TOKEN] }

    suspend fun clearDeviceSn() {
        dataStore.edit { it.remove(DEVICE_SN) }
    }

    suspend fun clearPhoneNumber() {
        dataStore.edit { it.remove(PHONE_NUMBER) }
    }

    suspend fun clearTokens() {
        dataStore.edit {
            it.remove(AUTH_TOKEN)
            it.remove(REFRESH_TOKEN)
        }
    }

    suspend fun clearFirstRemainingHours() {
        dataStore.edit { it.remove(FIRST_REMAINING_HOURS) }
    }

    suspend fun clearIsPair() {
        dataStore.edit { it.remove(IS_PAIR) }
    }

    suspend fun clearIsShowOnboarding() {
        dataStore.edit { it.remove(IS_SHOW_ONBOARDING) }
    }

    // Removes every key in the file in one transaction, including the tokens and the encrypted
    // database key.
    suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    fun isJwtExpired(token: String?): Boolean {
        // A null, malformed or undecodable token counts as expired.
        val payload = decodeJwtPayload(token) ?: return true
        // A payload without exp falls back to 0, which is always in the past, so the token counts
        // as expired. Both values are in seconds: exp 1700 with a current time of 1699 is valid,
        // with 1701 it is expired, and with exactly 1700 it is still valid.
        val exp = payload.optLong("exp", 0L)
        val nowSeconds = System.currentTimeMillis() / 1000
        return exp < nowSeconds
    }

    fun decodeJwtPayload(token: String?): JSONObject? {
        if (token == null) return null
        return try {
            val parts = token.split(".")
            // Only the middle segment is decoded, so a token such as "a.b", or one with four
            // segments, returns null before any decoding.
            if (parts.size != 3) return null
            val payload = parts[1]
            // JWT segments are base64url encoded
            val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP)
            JSONObject(String(decoded, Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getEncryptedDatabaseKey(): String? {
        // Takes one snapshot of the store and suspends until it has loaded, rather than observing
        // later changes.
        return dataStore.data.first()[ENCRYPTED_DATABASE_KEY]
    }

    suspend fun saveEncryptedDatabaseKey(encryptedKey: String) {
        dataStore.edit { it[ENCRYPTED_DATABASE_KEY] = encryptedKey }
    }

    suspend fun clearEncryptedDatabaseKey() {
        dataStore.edit { it.remove(ENCRYPTED_DATABASE_KEY) }
    }

}
