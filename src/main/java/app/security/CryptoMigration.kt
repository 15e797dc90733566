/*
 * Moves SecurePreferences entries off PBEWithMD5AndDES: each raw key and value is decrypted with
 * it, the old entry is removed, and the pair is stored again through putEncrypted. A flag written
 * last makes later calls return early.
 */
package app.security

import br.com.dalderia.domain.model.PreferencesKey
import cryptography.LifecycleObserver
import cryptography.UserProfileStore

internal class CryptoMigration(
    private val crypto: UserProfileStore,
    private val securePreferences: SecurePreferences
) : LifecycleObserver {

    // Re-stores every entry written with the legacy algorithm using the default one, once.
    override fun migrate() {
        if (securePreferences.get(PreferencesKey.CRYPTO_SWITCH_ALREADY_DONE.name).toBoolean()) {
            return
        }

        securePreferences.sharedPreferences.all?.forEach { (key, value) ->
            val unencryptedKey = crypto.decrypt(key, "PBEWithMD5AndDES")
            val encriptedValue = crypto.decrypt(value as String, "PBEWithMD5AndDES")
            // remove re-encrypts the plain key with the legacy algorithm to find the stored entry.
            securePreferences.remove(unencryptedKey, "PBEWithMD5AndDES")
            securePreferences.putEncrypted(unencryptedKey, encriptedValue)
        }

        securePreferences.putEncrypted(PreferencesKey.CRYPTO_SWITCH_ALREADY_DONE.toString(), true.toString())
    }
}
