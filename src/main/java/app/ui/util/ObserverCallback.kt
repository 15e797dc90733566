/*
 * LiveData Observer that forwards each changed value, including null, to a lambda.
 */
package app.ui.util

import androidx.lifecycle.Observer

class ObserverCallback(
    private val callback: (t: Any?) -> Unit
): Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
