/*
 * Keeps a random database passphrase encrypted under an AES-GCM key held in the Android keystore,
 * with the ciphertext stored as Base64 in app preferences. ensureDatabaseKey reads and decrypts
 * the stored value, or creates a new keystore key and passphrase when that read yields nothing.
 * The stored bytes are the 12-byte IV followed by the GCM ciphertext and tag, so encryptData and
 * decryptData must agree on that layout.
 */
package com.quavovan.presentation.utility.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.quavovan.data.local.AppPreferences
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class SecurityUtil @Inject constructor(
    private val appPreferences: AppPreferences
) {
    companion object {
        private const val DATABASE_KEY_ALIAS = "database_key"
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val ENCRYPTION_ALGORITHM = "AES"
        private const val ENCRYPTION_BLOCK_MODE = "GCM"
        private const val ENCRYPTION_PADDING = "NoPadding"
        private const val KEY_SIZE = 256
        private const val GCM_IV_LENGTH = 12
        private const val GCM_TAG_LENGTH = 128

        private fun loadKeyStore(): KeyStore {
            return KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
                load(null)
            }
        }
    }

    /**
     * Loaded on first access and then reused; Kotlin's default lazy is synchronized, so concurrent
     * first calls load it once.
     */
    private val keyStore: KeyStore by lazy(::loadKeyStore)

    suspend fun ensureDatabaseKey(): String {
        // getDatabaseKey also yields null when decryption fails, so an unreadable stored key is
        // replaced by a newly generated one.
        return getDatabaseKey() ?: generateAndStoreDatabaseKey()
    }

    suspend fun hasDatabaseKey(): Boolean = getDatabaseKey() != null

    /**
     * Returns null when nothing is stored and also when any step throws, such as a missing
     * keystore entry or a failed GCM tag check.
     */
    suspend fun getDatabaseKey(): String? = try {
        getStoredEncryptedKey()?.let { encryptedKey ->
            val secretKey = getSecretKey()
            decryptData(encryptedKey, secretKey)
        }
    } catch (e: Exception) {
        null
    }

    fun getDatabaseKeySync(): String = try {
        // Blocks the calling thread until the stored key has been read, or a new one stored.
        runBlocking { ensureDatabaseKey() }
    } catch (e: Exception) {
        "default_secure_database_key_" + System.currentTimeMillis()
    }

    suspend fun generateAndStoreDatabaseKey(): String {
        val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, KEYSTORE_PROVIDER)
        
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            DATABASE_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .build()

        keyGenerator.init(keyGenParameterSpec)
        val secretKey = keyGenerator.generateKey()
        
        // 32 random bytes become a 64-character lowercase hex string; that string, not the raw
        // bytes, is encrypted and returned.
        val databaseKey = generateRandomKey(32) // 256-bit key
        val encryptedKey = encryptData(databaseKey, secretKey)
        
        storeEncryptedKey(encryptedKey)
        return databaseKey
    }

    private fun getSecretKey(): SecretKey {
        // getKey gives null for an absent alias, and the cast then throws, which getDatabaseKey
        // turns into null.
        return keyStore.getKey(DATABASE_KEY_ALIAS, null) as SecretKey
    }

    private suspend fun getStoredEncryptedKey(): ByteArray? {
        return appPreferences.getEncryptedDatabaseKey()?.let { base64Key ->
            Base64.decode(base64Key, Base64.DEFAULT)
        }
    }

    private suspend fun storeEncryptedKey(encryptedKey: ByteArray) {
        val base64Key = Base64.encodeToString(encryptedKey, Base64.DEFAULT)
        appPreferences.saveEncryptedDatabaseKey(base64Key)
    }

    private fun decryptData(encryptedData: ByteArray, secretKey: SecretKey): String {
        val cipher = Cipher.getInstance("$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING")
        // A 64-character passphrase encrypts to 12 IV bytes plus 64 ciphertext bytes plus a
        // 16-byte tag, 92 bytes in all.
        val iv = encryptedData.copyOfRange(0, GCM_IV_LENGTH)
        val encrypted = encryptedData.copyOfRange(GCM_IV_LENGTH, encryptedData.size)
        
        val spec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        
        // Fails with an exception if the tag does not match the key and IV.
        val decrypted = cipher.doFinal(encrypted)
        return String(decrypted, Charsets.UTF_8)
    }

    private fun encryptData(data: String, secretKey: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        val iv = cipher.iv
        
        // IV first, so decryptData can split at GCM_IV_LENGTH.
        return iv + encrypted
    }

    private fun generateRandomKey(length: Int): String {
        val secureRandom = SecureRandom()
        val key = ByteArray(length)
        secureRandom.nextBytes(key)
        // For a Byte, %02x formats the unsigned value, so -1 becomes "ff" and 10 becomes "0a".
        return key.joinToString("") { String.format("%02x", it) }
    }

    suspend fun clearDatabaseKey() {
        // Only clears the stored encrypted key; the keystore entry stays
        appPreferences.clearEncryptedDatabaseKey()
    }
}
