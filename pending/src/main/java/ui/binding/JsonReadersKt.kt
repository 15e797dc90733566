package ui.binding

import com.squareup.moshi.JsonEncodingException
import ij.t_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loops until END_ARRAY; each element goes through readValue, so nested arrays and objects
 * recurse.
 */
fun t_2.readArray(): JSONArray {
    val array = JSONArray()
    b()
    while (W() != t_2.b_2.END_ARRAY) {
        array.put(readValue())
    }
    h()
    return array
}

fun t_2.readObject(): JSONObject {
    val jsonObject = JSONObject()
    c()
    // Stops at END_OBJECT; each value is read recursively through readValue.
    while (W() != t_2.b_2.END_OBJECT) {
        jsonObject.put(P(), readValue())
    }
    m()
    return jsonObject
}

fun t_2.readValue(): Any? {
    val token = W()
    return when (token) {
        t_2.b_2.BEGIN_ARRAY -> readArray()
        t_2.b_2.BEGIN_OBJECT -> readObject()
        t_2.b_2.STRING -> S()
        t_2.b_2.NUMBER -> {
            // Falls through the number readers until one accepts the value
            try {
                // An error from the last reader is not caught and reaches the caller.
                K()
            } catch (e: Throwable) {
                try {
                    N()
                } catch (e1: Throwable) {
                    J()
                }
            }
        }
        t_2.b_2.BOOLEAN -> I()
        t_2.b_2.NULL -> Q()
        else -> throw JsonEncodingException("Unexpected token: $token")
    }
}

/**
 * "42" gives 42; any non-numeric string gives its hashCode, so distinct strings can yield the same
 * id.
 */
fun String.toAndroidId(): Int =
    toIntOrNull() ?: hashCode()
