/*
 * Wraps SecurePreferences so objects, booleans and strings are all stored as text through
 * putEncrypted and read back through get, with objects turned to and from JSON by the given
 * ObjectMapper. getObject returns null whenever parsing throws.
 */
package storage

import com.fasterxml.jackson.databind.ObjectMapper

import app.security.SecurePreferences

import security.KeyBuilder

class SecureJsonPreferences(private val secureSharedPreferences: SecurePreferences, private val objectMapper: ObjectMapper) {


    fun <T> getObject(key: String, clazz: Class<T>): T? {

        val jsonValue = getString(key)

        return try {

            objectMapper.readValue(jsonValue, clazz)


        } catch (e: Exception) {

            null
        }
    }

    fun <T> putObject(key: String, value: T) {

        putString(key, objectMapper.writeValueAsString(value))
    }

    fun putBoolean(key: String, value: Boolean) {

        secureSharedPreferences.putEncrypted(key, value.toString())
    }

    /**
     * toBoolean yields true only for the text true in any letter case, so any other stored text
     * reads as false.
     */
    fun getBoolean(key: String) = secureSharedPreferences.get(key).toBoolean()

    fun putString(key: String, value: String) {

        secureSharedPreferences.putEncrypted(key, value)
    }

    fun getString(key: String): String {

        return secureSharedPreferences.get(key)
    }

    /**
     * This bypasses SecurePreferences.get and asks the raw shared preferences whether the hashed
     * form of the key, built by KeyBuilder with the store's crypto, is present.
     */
    fun hasKey(key: String) = secureSharedPreferences.sharedPreferences.contains(KeyBuilder.createHashedKey(secureSharedPreferences.crypto, key))

    fun remove(key: String) {

        secureSharedPreferences.remove(key, null)
    }

}
