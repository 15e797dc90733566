package app.ui.widget

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView

/**
 * The option-select callback of the data-binding classes: a choice in the option view is handed to
 * the binding with the id the binding gave this callback.
 */
class OptionSelectHandler(
    private val callback: OnOptionSelectedCallback,
    private val callbackId: Int
) : CustomSelectOptionView.OptionSelectedListener {

    override fun onOptionSelected(index: Int): Unit = callback.onOptionSelected(callbackId, index)

    /** Bindings implement one of the two forms; each hands on to the other. */
    interface OnOptionSelectedCallback {
        fun onOptionSelected(_callbackId: Int, position: Int): Unit = _internalCallbackOnOptionSelected(_callbackId, position)
        fun _internalCallbackOnOptionSelected(sourceId: Int, position: Int): Unit = onOptionSelected(sourceId, position)
    }
}
