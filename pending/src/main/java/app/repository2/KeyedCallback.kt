/*
 * Each override casts the two constructor values to its own types: c() passes every map entry to
 * the first value's i.c with INVALID_PAYLOD, e() saves an update result's status under a string
 * key, and run() clears the owner's e field before calling the stored function.
 */
package app.repository2

import br.com.dalderia.domain.model.AppUpdateResult

/**
 * Shared callback whose work depends on the interface through which it is invoked.
 */
class KeyedCallback(
    private val first: Any?,
    private val second: Any?
) : rk.e_2<Any?>, rk.a_2, ed.a_2.a_3<Any?> {

    override fun c(): Any? {
        val uploader = first as cd.j_2
        val droppedEvents = second as Map<*, *>
        for (entry in droppedEvents.entries) {
            // Each entry must have a String key and an Int value, or the cast throws
            // ClassCastException.
            uploader.i.c(entry.value as Int, ad.c_2.a_2.INVALID_PAYLOD, entry.key as String)
        }
        return null
    }

    override fun e(value: Any?) {
        val repository = first as AppUpdateRepositoryImpl
        val key = second as String
        val result = value as AppUpdateResult
        repository.storage.saveStatus(key, result.status)
    }

    override fun run() {
        val owner = first as h9.m_2
        val onAvailable = second as () -> Any?
        owner.e = null
        onAvailable()
    }

}
