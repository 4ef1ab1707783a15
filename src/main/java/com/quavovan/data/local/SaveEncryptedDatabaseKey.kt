/*
 * Stores the encrypted database key string exactly as passed; nothing here encrypts or decrypts
 * it.
 */
package com.quavovan.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveEncryptedDatabaseKey(
    preferences: MutablePreferences,
    encryptedKey: String
) {
    preferences[AppPreferences.ENCRYPTED_DATABASE_KEY] = encryptedKey
}
