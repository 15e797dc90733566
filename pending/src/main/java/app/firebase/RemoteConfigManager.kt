package app.firebase

import android.util.Log
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigSource
import ye.m_2

class RemoteConfigManager(
    val remoteConfig: bi.d_2,
    val appLog: Logger,
    val debugMode: Boolean
) : RemoteConfigSource {

    override fun fetch() {
        // Only debug mode applies settings built with 30. Otherwise the existing settings stay as
        // they are.
        if (debugMode) {
            val settingsBuilder = bi.e_2.b_2()
            settingsBuilder.a = 30L
            val settings = bi.e_2(settingsBuilder, null)
            m_2.c(remoteConfig.b, bi.b_2(remoteConfig, settings))
        }
        // Defaults are stored as strings; byte arrays are decoded first.
        val defaults = HashMap<String, String>()
        for ((key, value) in RemoteConfigDefaults.defaults) {
            if (value is ByteArray) {
                // This decodes with the platform default charset, which is UTF-8 on Android.
                defaults[key] = String(value)
                continue
            }
            // Other values use toString, e.g. true gives "true" and 5L gives "5".
            defaults[key] = value.toString()
        }
        val defaultsContainer = try {
            ci.d_2(JSONObject(defaults), ci.d_2.f, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            m_2.f(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.e.c(defaultsContainer).s(bi.c_2.a)
        }
        // Fetches with the stored minimum interval, then activates the fetched values.
        val fetchHandler = remoteConfig.f
        // This uses the stored value, falling back to a_2.i when none is saved.
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        // Both listeners only log, so callers never learn whether the fetch succeeded.
        fetchHandler.e.b().j(fetchHandler.c_4, ci.e_2(fetchHandler, minimumFetchInterval)).
            s(v.d_2.a).
            r(remoteConfig.b, fb.f_2(remoteConfig)).
            g(RemoteConfigSuccessListener(this)).
            e(RemoteConfigFailureListener(this))
    }

    override fun getBoolean(key: String): Boolean {
        val parameterHandler = remoteConfig.g
        val activeValue = ci.g_2.d(parameterHandler.c, key)
        if (activeValue != null) {
            // If an active value matches neither pattern, it falls through to the defaults instead
            // of returning.
            if (ci.g_2.e.matcher(activeValue).matches()) {
                // parameterHandler.a runs only when an active value is used. Default hits skip it.
                parameterHandler.a(key, ci.g_2.b(parameterHandler.c))
                return true
            }
            if (ci.g_2.f.matcher(activeValue).matches()) {
                parameterHandler.a(key, ci.g_2.b(parameterHandler.c))
                return false
            }
        }
        val defaultValue = ci.g_2.d(parameterHandler.d, key)
        if (defaultValue != null) {
            if (ci.g_2.e.matcher(defaultValue).matches()) {
                return true
            }
            if (ci.g_2.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        // When neither source holds a parsable value, the lookup is reported and false is
        // returned.
        ci.g_2.e(key, "Boolean")
        return false
    }

    override fun getLong(key: String): Long {
        val parameterHandler = remoteConfig.g
        val activeValue = ci.g_2.c(parameterHandler.c, key)
        if (activeValue != null) {
            parameterHandler.a(key, ci.g_2.b(parameterHandler.c))
            return activeValue
        }
        val defaultValue = ci.g_2.c(parameterHandler.d, key)
        if (defaultValue != null) {
            return defaultValue
        }
        ci.g_2.e(key, "Long")
        // A missing or unparsable key yields 0L after being reported.
        return 0L
    }

    override fun getString(key: String): String {
        val parameterHandler = remoteConfig.g
        val activeValue = ci.g_2.d(parameterHandler.c, key)
        if (activeValue != null) {
            parameterHandler.a(key, ci.g_2.b(parameterHandler.c))
            return activeValue
        }
        val defaultValue = ci.g_2.d(parameterHandler.d, key)
        if (defaultValue != null) {
            return defaultValue
        }
        ci.g_2.e(key, "String")
        // A missing key yields an empty string after being reported.
        return ""
    }
}
