/*
 * Stores string pairs in SharedPreferences, with both key and value encrypted by the
 * UserProfileStore.
 */
package app.security

import android.content.SharedPreferences
import cryptography.UserProfileStore

class SecurePreferences(
    val sharedPreferences: SharedPreferences,
    val crypto: UserProfileStore
) {

    fun putEncrypted(key: String, value: String) {
        val encryptedKey = crypto.encrypt(key)
        val encryptedValue = crypto.encrypt(value)

        sharedPreferences.edit()
            .putString(encryptedKey, encryptedValue)
            .apply()
    }

    operator fun get(key: String, defaultValue: String = ""): String {
        // Lookup encrypts the plain key and matches the stored name, so it depends on encryption
        // giving the same output for the same key.
        val encryptedKey = crypto.encrypt(key)

        return sharedPreferences.getString(encryptedKey, null)?.let {
            crypto.decrypt(it, null) ?: defaultValue
        } ?: defaultValue
    }

    fun remove(key: String, oldAlgorithm: String?) {
        // oldAlgorithm lets entries written with another algorithm be found and removed.
        val encryptedKey = crypto.encrypt(key, oldAlgorithm)

        sharedPreferences.edit()
            .remove(encryptedKey)
            .apply()
    }
}
