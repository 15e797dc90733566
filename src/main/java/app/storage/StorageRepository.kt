/*
 * Declares string key-value storage operations, each scoped by a StorageType passed with the call.
 */
package app.storage

interface StorageRepository {
    fun save(type: StorageType, keyValuePair: Map<String, String>)

    fun loadAll(type: StorageType): Map<String, String>

    fun delete(type: StorageType, key: String)

    fun loadKeys(type: StorageType, vararg key: String): Map<String, String>
}
