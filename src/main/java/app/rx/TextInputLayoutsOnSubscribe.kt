package app.rx

import app.ui.util.TextInputFocusListener
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Emits each of [layouts] when its field gains focus. */
class TextInputLayoutsOnSubscribe(private val layouts: List<TextInputLayout>) : ObservableOnSubscribe<TextInputLayout> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<TextInputLayout>) {
        layouts.forEach { layout ->
            layout.editText?.onFocusChangeListener = TextInputFocusListener(emitter as ObservableEmitter<Any>, layout)
        }
        emitter.setCancellable { layouts.forEach { it.editText?.onFocusChangeListener = null } }
    }
}
