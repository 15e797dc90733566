// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide context, read in expressions as "@{global...}". A path is a dotted key
 * ("user.id"); without a path, set replaces the whole context and get returns all of it. Every
 * change is told to the observers (widgets bound to expressions) on the main thread.
 */
object GlobalContext {
    const val ID = "global"

    private var root: MutableMap<String, Any?> = linkedMapOf()
    private val observers = CopyOnWriteArrayList<() -> Unit>()

    @Synchronized
    fun get(path: String? = null): Any? =
        if (path.isNullOrEmpty()) root.toMap() else ContextPath.read(root, ContextPath.split(path))

    fun set(value: Any, path: String? = null) {
        synchronized(this) {
            if (path.isNullOrEmpty()) {
                root = (value as? Map<*, *>)?.entries?.associateTo(linkedMapOf()) { it.key.toString() to it.value }
                    ?: linkedMapOf(ID to value)
            } else {
                val keys = ContextPath.split(path)
                parentOf(keys, create = true)!![keys.last()] = value
            }
        }
        notifyObservers()
    }

    fun clear(path: String? = null) {
        synchronized(this) {
            if (path.isNullOrEmpty()) {
                root = linkedMapOf()
            } else {
                val keys = ContextPath.split(path)
                parentOf(keys, create = false)?.remove(keys.last())
            }
        }
        notifyObservers()
    }

    internal fun addObserver(observer: () -> Unit) {
        observers.add(observer)
    }

    internal fun removeObserver(observer: () -> Unit) {
        observers.remove(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun parentOf(keys: List<String>, create: Boolean): MutableMap<String, Any?>? {
        var current = root
        for (key in keys.dropLast(1)) {
            val next = current[key] as? MutableMap<String, Any?>
            current = next ?: if (create) linkedMapOf<String, Any?>().also { current[key] = it } else return null
        }
        return current
    }

    private fun notifyObservers() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observers.forEach { it() }
        } else {
            Handler(Looper.getMainLooper()).post { observers.forEach { it() } }
        }
    }
}
