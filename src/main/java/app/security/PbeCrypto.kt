/*
 * Encrypts and decrypts strings with password-based encryption and Base64-encodes the ciphertext.
 * Each call derives a fresh key from cryptoKey and uses the same salt, taken from cryptoKey's
 * bytes. A null algorithm selects PBEWITHSHA256AND256BITAES-CBC-BC.
 */
package app.security

import android.util.Base64
import cryptography.UserProfileStore
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec

internal class PbeCrypto(cryptoKey: String) : UserProfileStore {

    val password = cryptoKey.toCharArray()
    val salt = cryptoKey.toByteArray()

    override fun encrypt(value: String, algorithm: String?): String {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val encryptedBytes = applyCipher(createCipher(Cipher.ENCRYPT_MODE, algorithm ?: "PBEWITHSHA256AND256BITAES-CBC-BC"), bytes)
        return Base64.encode(encryptedBytes, Base64.NO_WRAP).toString(Charsets.UTF_8)
    }

    override fun decrypt(value: String, algorithm: String?): String {
        val bytes = Base64.decode(value, Base64.DEFAULT)
        val decryptedBytes = applyCipher(createCipher(Cipher.DECRYPT_MODE, algorithm ?: "PBEWITHSHA256AND256BITAES-CBC-BC"), bytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    fun applyCipher(cipher: Cipher?, byteArray: ByteArray): ByteArray {
        return try {
            // Any failure, including a null cipher from createCipher, yields an empty array, so
            // both encrypt and decrypt then return an empty string.
            cipher!!.doFinal(byteArray)
        } catch (e: Exception) {
            ByteArray(0)
        }
    }

    fun createCipher(mode: Int, algorithm: String): Cipher? {
        return try {
            val secretKey = SecretKeyFactory.getInstance(algorithm)
                .generateSecret(PBEKeySpec(password))
            Cipher.getInstance(algorithm)
                .also { it.init(mode, secretKey, PBEParameterSpec(salt, 20)) }
        } catch (e: Exception) {
            // Unsupported algorithms and key or parameter errors end here as null.
            null
        }
    }
}
