package app.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import logging.Logger
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigSource

class RemoteConfigManager(
    val remoteConfig: FirebaseRemoteConfig,
    val appLog: Logger,
    val debugMode: Boolean
) : RemoteConfigSource {

    override fun fetch() {
        // Only debug mode applies settings built with 30. Otherwise the existing settings stay as
        // they are.
        if (debugMode) {
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            settingsBuilder.minimumFetchIntervalInSeconds = 30L
            val settings = settingsBuilder.build()
            remoteConfig.setConfigSettingsAsync(settings)
        }
        // Defaults are stored as strings; byte arrays are decoded first.
        val defaults = HashMap<String, Any>()
        for ((key, value) in RemoteConfigDefaults.defaults) {
            if (value is ByteArray) {
                // This decodes with the platform default charset, which is UTF-8 on Android.
                defaults[key] = String(value)
                continue
            }
            // Other values use toString, e.g. true gives "true" and 5L gives "5".
            defaults[key] = value.toString()
        }
        remoteConfig.setDefaultsAsync(defaults)
        // Fetches with the stored minimum interval, then activates the fetched values.
        // Both listeners only log, so callers never learn whether the fetch succeeded.
        remoteConfig.fetchAndActivate().
            addOnSuccessListener(RemoteConfigSuccessListener(this)).
            addOnFailureListener(RemoteConfigFailureListener(this))
    }

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override fun getString(key: String): String = remoteConfig.getString(key)
}
