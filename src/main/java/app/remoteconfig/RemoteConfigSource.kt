/*
 * Contract for fetching remote configuration and reading its values by key.
 */
package app.remoteconfig

interface RemoteConfigSource {
    fun fetch()
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String?
}
