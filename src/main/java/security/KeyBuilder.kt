package security

import cryptography.UserProfileStore

/**
 * The stored form of a SecurePreferences key: the key encrypted with the default algorithm.
 */
object KeyBuilder {
    fun createHashedKey(crypto: UserProfileStore, key: String): String = crypto.encrypt(key)
}
