/*
 * Keeps objects as JSON strings in an in-process map, serializing on put and parsing on every get,
 * so each read returns a new object rather than the stored instance; nothing outlives the process.
 */
package storage

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.util.HashMap

class JsonMemoryStore(private val objectMapper: ObjectMapper) {

    private val cache = HashMap<String, String>()


    fun <T> getObject(key: String, clazz: Class<T>): T? {

        return try {

            val jsonValue = getRaw(key)

            objectMapper.readValue<T>(jsonValue, clazz)

        } catch (e: Exception) {
            null
        }

    }

    fun <T> getObjectByType(key: String, typeReference: TypeReference<T>): T? {
        return try {

            val jsonValue = getRaw(key)

            objectMapper.readValue<T>(jsonValue, typeReference)

        } catch (e: Exception) {
            null
        }
    }

    fun <T> putObject(key: String, value: T) {
        cache[key] = objectMapper.writeValueAsString(value)
    }

    fun remove(key: String) {
        cache.remove(key)
    }

    fun getRaw(key: String) = cache[key] ?: ""


}
