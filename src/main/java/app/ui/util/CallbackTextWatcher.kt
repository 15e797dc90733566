/*
 * Adapts Android's TextWatcher to three optional lambdas; a callback left null makes that event a
 * no-op, and null text is passed on as an empty string.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher

class CallbackTextWatcher(
    val afterTextChangedCallback: ((value: String) -> Unit)? = null,
    val beforeTextChangedCallback: ((value: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
    val onTextChangedCallback: ((value: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The callback receives a String snapshot, not the live Editable.
        afterTextChangedCallback?.invoke(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(s ?: "", start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The lambda's parameter names differ from TextWatcher's, but values arrive in the order
        // start, before, count.
        onTextChangedCallback?.invoke(s ?: "", start, before, count)
    }
}
