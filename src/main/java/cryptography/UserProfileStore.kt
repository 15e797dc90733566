package cryptography

/**
 * Encrypts and decrypts stored text; a null algorithm selects the default one (PbeCrypto).
 */
interface UserProfileStore {
    fun encrypt(value: String, algorithm: String? = null): String
    fun decrypt(value: String, algorithm: String? = null): String
}
