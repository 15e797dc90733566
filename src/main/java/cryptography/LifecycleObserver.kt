package cryptography

/**
 * A step run once at app start (CryptoMigration re-encrypts the stored preferences). Also named
 * lifecycle.LifecycleObserver and profile.LifecycleObserver by its callers.
 */
interface LifecycleObserver {
    fun migrate()
}
