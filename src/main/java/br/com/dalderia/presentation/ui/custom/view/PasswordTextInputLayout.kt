package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.ui.adapters.ViewClickListener
import com.google.android.material.textfield.TextInputLayout

/**
 * PasswordTextInputLayout.
 *
 * Custom textInputLayout para os campos de senha, usado para "customizar" o comportamento do endIcon,
 * para realizar algumas ações com a estratégia de ViewClickListener.
 */
class PasswordTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    /**
     * Exposed both as a field and through setPasswordToggleListener. Both write the same value.
     */
    @JvmField
    var passwordToggleListener: ((isPasswordVisible: Boolean) -> Unit)? = null

    /**
     * Campo de confirmação de senha associado a este componente.
     */
    @JvmField
    var confirmPasswordEditText: EditText? = null

    fun setConfirmPasswordEditText(editText: EditText) {
        confirmPasswordEditText = editText
    }

    /**
     * Envolve o listener do end_icon em um ViewClickListener.
     */
    override fun setEndIconOnClickListener(endIconOnClickListener: OnClickListener?) {
        // Every listener given here, including null, reaches the superclass wrapped in a
        // ViewClickListener that is bound to this layout. The raw listener is never passed on
        // directly.
        super.setEndIconOnClickListener(
            ViewClickListener(
                endIconOnClickListener,
                this,
                2,
            )
        )
    }

    fun setPasswordToggleListener(listener: (isPasswordVisible: Boolean) -> Unit) {
        passwordToggleListener = listener
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
