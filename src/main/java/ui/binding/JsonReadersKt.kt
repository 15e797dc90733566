/*
 * Converts a Moshi JsonReader stream into org.json trees: readValue inspects the next token and
 * recurses through readArray and readObject for nested arrays and objects. It also maps string ids
 * to Android int ids.
 */
package ui.binding

import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonReader
import org.json.JSONArray
import org.json.JSONObject

fun JsonReader.readArray(): JSONArray {
    val array = JSONArray()
    beginArray()
    while (peek() != JsonReader.Token.END_ARRAY) {
        array.put(readValue())
    }
    endArray()
    return array
}

fun JsonReader.readObject(): JSONObject {
    val jsonObject = JSONObject()
    beginObject()
    while (peek() != JsonReader.Token.END_OBJECT) {
        // JSONObject.put with a null value removes the name, so JSON nulls leave no key in the
        // object.
        jsonObject.put(nextName(), readValue())
    }
    endObject()
    return jsonObject
}

fun JsonReader.readValue(): Any? {
    val token = peek()
    return when (token) {
        JsonReader.Token.BEGIN_ARRAY -> readArray()
        JsonReader.Token.BEGIN_OBJECT -> readObject()
        JsonReader.Token.STRING -> nextString()
        // The number is offered to nextInt, then nextLong, then nextDouble; 3000000000 is too
        // large for an Int and comes back as a Long, and 1.5 ends up as a Double.
        JsonReader.Token.NUMBER -> {
            // Falls through the number readers until one accepts the value
            try {
                nextInt()
            } catch (e: Throwable) {
                try {
                    nextLong()
                } catch (e1: Throwable) {
                    nextDouble()
                }
            }
        }
        JsonReader.Token.BOOLEAN -> nextBoolean()
        JsonReader.Token.NULL -> nextNull<Any>()
        else -> throw JsonEncodingException("Unexpected token: $token")
    }
}

/**
 * Numeric strings keep their value, so "42" becomes 42; any other string falls back to its
 * hashCode.
 */
fun String.toAndroidId(): Int =
    toIntOrNull() ?: hashCode()
