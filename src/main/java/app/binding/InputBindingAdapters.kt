package app.binding

import android.widget.EditText
import app.ui.binding3.setInputMask as applyInputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import com.google.android.material.textfield.TextInputLayout

/** The input adapters the trailer OCR review form's binding calls, as the form-input kit's adapters do them. */
object InputBindingAdapters {
    fun setAllCaps(editText: EditText, allCaps: Boolean) = app.ui.binding3.setAllCaps(editText, allCaps)

    fun setInputMask(editText: EditText, inputMask: InputMask?) = editText.applyInputMask(inputMask)

    fun setInputType(editText: EditText, inputType: InputType?) = app.ui.binding3.setInputType(editText, inputType)

    fun setCheckError(layout: TextInputLayout, error: String?, stopFocusOnError: Boolean) = app.ui.binding3.setCheckError(layout, error, stopFocusOnError)
}
