/*
 * Emits the TextInputLayout into the observable each time the watched view gains focus. Losing
 * focus emits nothing.
 */
package app.ui.util

import android.view.View

import com.google.android.material.textfield.TextInputLayout
import io.reactivex.ObservableEmitter

class TextInputFocusListener(
    private val emitter: ObservableEmitter<Any>,
    private val inputLayout: TextInputLayout
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            emitter.onNext(inputLayout)
        }
    }
}
