/*
 * Wraps a string-keyed map, by default an empty ConcurrentHashMap, and prints it as Properties.
 */
package di

import java.util.concurrent.ConcurrentHashMap

data class Properties2 (val data: Map<String, Any> = ConcurrentHashMap<String, Any>()) {
    override fun toString(): String = "Properties(data=$data)"
}
