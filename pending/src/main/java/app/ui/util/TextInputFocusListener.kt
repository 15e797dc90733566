package app.ui.util

import android.view.View

import com.google.android.material.textfield.TextInputLayout

class TextInputFocusListener(
    private val emitter: ok.l_2<Any>,
    private val inputLayout: TextInputLayout
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus emits nothing. Only gaining focus passes inputLayout on.
        if (hasFocus) {
            (emitter as zk.b_2.a_2<Any>).b(inputLayout)
        }
    }
}
