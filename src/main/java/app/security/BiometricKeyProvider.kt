/*
 * Creates and reads an AES key in the Android keystore for biometric use, and reports whether the
 * device can authenticate. generateKey stores the key under keyAlias using buildKeySpec;
 * createCipher later loads that key and returns an encrypting cipher, so generateKey must have
 * completed first. Both return lazy Rx sources whose work runs on subscription and reports
 * exceptions through onError.
 */
package app.security

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import cryptography.Biometric
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricKeyProvider(
    flavor: String,
    val context: Context,
    val log: Logger
) : Biometric {

    val keystoreProvider = "AndroidKeyStore"
    /**
     * The flavor suffix gives each flavor its own keystore entry.
     */
    val keyAlias = "tratobiometric$flavor"

    /**
     * On Q and above the platform BiometricManager decides. Older releases ask FingerprintManagerCompat, and both of
     * its checks must pass for true.
     */
    override fun isAvailable(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val biometricManager = context.getSystemService(BiometricManager::class.java)
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } else {
            val fingerprintManagerCompat = FingerprintManagerCompat.from(context)
            when {
                !fingerprintManagerCompat.isHardwareDetected -> false
                !fingerprintManagerCompat.hasEnrolledFingerprints() -> false
                else -> true
            }
        }
    }

    override fun generateKey(): Completable {
        return Completable.create { emitter ->
            try {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    keystoreProvider
                )
                val keySpec = buildKeySpec()
                keyGenerator.init(keySpec)
                // The key stays inside the keystore under keyAlias; the returned object is not
                // kept.
                keyGenerator.generateKey()
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    fun buildKeySpec(): KeyGenParameterSpec {
        // The block mode and padding here must match the transformation createCipher builds,
        // AES/CBC/PKCS7Padding. Because user authentication is required, the key can only be used
        // once the user has authenticated.
        val builder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        // setInvalidatedByBiometricEnrollment exists from N onward; on those releases, enrolling a
        // new biometric makes the key permanently unusable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true)
        }
        return builder.build()
    }

    override fun createCipher(): Single<Cipher> {
        return Single.create<Cipher> { emitter ->
            try {
                val cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES +
                            "/" + KeyProperties.BLOCK_MODE_CBC +
                            "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )
                val keyStore = KeyStore.getInstance(keystoreProvider).apply { load(null) }
                // If no key exists under keyAlias, getKey returns null and the cast throws, which
                // reaches onError.
                val key = keyStore.getKey(keyAlias, null) as SecretKey
                // An invalidated key makes init throw, which also ends in onError.
                cipher.init(Cipher.ENCRYPT_MODE, key)
                emitter.onSuccess(cipher)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }
}
