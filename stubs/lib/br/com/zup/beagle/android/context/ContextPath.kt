// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import br.com.zup.beagle.android.data.serializer.BeagleSerializer

/**
 * Reads a value inside a context's value by a path of keys: map keys, list indexes, and the
 * properties of any other object (read as the JSON it gives).
 */
internal object ContextPath {
    fun split(path: String): List<String> =
        path.replace("[", ".").replace("]", "").split(".").filter { it.isNotEmpty() }

    fun read(root: Any?, path: List<String>): Any? =
        path.fold(root) { current, key ->
            when (current) {
                null -> return null
                is Map<*, *> -> current[key]
                is List<*> -> key.toIntOrNull()?.let { current.getOrNull(it) }
                is Array<*> -> key.toIntOrNull()?.let { current.getOrNull(it) }
                is String, is Number, is Boolean -> return null
                else -> BeagleSerializer.toTree(current)?.takeIf { it is Map<*, *> }?.let { read(it, listOf(key)) }
            }
        }
}
