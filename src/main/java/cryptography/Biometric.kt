package cryptography

import io.reactivex.Completable
import io.reactivex.Single
import javax.crypto.Cipher

/**
 * The keystore key behind biometric login (BiometricKeyProvider).
 */
interface Biometric {
    fun isAvailable(): Boolean
    fun generateKey(): Completable
    fun createCipher(): Single<Cipher>
}
