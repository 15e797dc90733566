/*
 * Stores a value in Beagle's global context under the key's string, and clears that entry instead
 * when the value is null.
 */
package app.globalcontext

import br.com.zup.beagle.android.context.GlobalContext

class GlobalContextWriter() {

    fun write(path: GlobalContextKey, value: Any?) {
        if (value == null) {
            GlobalContext.clear(path.key)
        } else {
            GlobalContext.set(value, path.key)
        }
    }

}
