/*
 * Builds a row of single-digit numeric fields from XML attributes, with a hidden red error label
 * beneath it, and exposes the typed code as one string. The view is the text watcher and key
 * listener of every field, so typing a digit moves focus forward and deleting in an empty field
 * clears and focuses the previous one. Each edit reports the concatenated code to the change
 * listener. Without attributes no fields or label are created, so every method works on an empty
 * list.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.getColor
import app.ui.util.getDimension2
import app.ui.util.setOnDoneAction
import app.ui.widget.ErrorEditText
import app.ui.widget.OtpSubmitAction
import app.util4.CoreUtils
import br.com.dalderia.R

/**
 * OtpView.
 *
 * Custom view para input de códigos OTP (One-Time Password) ou PIN.
 * Gerencia automaticamente a navegação entre campos e constrói o texto final.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), TextWatcher, View.OnKeyListener {

    /**
     * Listener para notificar mudanças enquanto o usuário digita.
     */
    interface OnOtpChangeListener {
        fun onOtpChanged(otp: String)
    }

    /**
     * Listener para a ação de concluir do teclado no último campo do OTP.
     */
    interface OnOtpActionDoneListener {
        fun onActionDone(text: String)
    }

    /**
     * Fields in on-screen order; a field's list index is its digit position, which focus moves,
     * deletion and setOtpTextInternal all rely on.
     */
    private val otpEditTexts = mutableListOf<ErrorEditText>()

    var doneListener: OnOtpActionDoneListener? = null
        private set
    private var changeListener: OnOtpChangeListener? = null

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, CoreUtils.OTP_STYLEABLE).apply {
                // The field count comes from attribute index 2 and falls back to 4 fields.
                val otpCount = getInt(
                    2,
                    4
                )

                val otpWidth = getDimension(
                    3,
                    resources.getDimension(R.dimen.otp_edittext_width),
                ).toInt()

                val otpHeight = getDimension(
                    0,
                    resources.getDimension(R.dimen.otp_edittext_height),
                ).toInt()

                val otpMargin = getDimension(
                    1,
                    resources.getDimension(R.dimen.otp_edittext_margin),
                ).toInt()

                // A count of zero builds neither the field row nor the error label.
                if (otpCount != 0) {
                    val linearLayout = LinearLayout(context)
                    linearLayout.layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.orientation = HORIZONTAL

                    (0.. otpCount -1).forEach { index ->
                        val editText = ErrorEditText(context)
                        val params = LayoutParams(otpWidth, otpHeight)

                        params.marginStart = otpMargin
                        params.marginEnd = otpMargin

                        editText.layoutParams = params
                        editText.inputType = InputType.TYPE_CLASS_NUMBER

                        // Only the last field gets the done action and OtpSubmitAction; earlier
                        // fields ask the keyboard for next.
                        val imeOptions = if (index == otpCount - 1) {
                            editText.setOnDoneAction(OtpSubmitAction(view = this@OtpView))
                            EditorInfo.IME_ACTION_DONE
                        } else {
                            EditorInfo.IME_ACTION_NEXT
                        }
                        editText.imeOptions = imeOptions

                        editText.setBackgroundResource(R.drawable.bg_otp_edittext)
                        // One watcher and key listener are shared by all fields, so the callbacks
                        // find the field that fired by searching the list.
                        editText.addTextChangedListener(this@OtpView)
                        editText.setOnKeyListener(this@OtpView)

                        otpEditTexts.add(index, editText)

                        linearLayout.addView(editText)
                    }

                    // All fields are still empty here, so this focuses the first one.
                    focusCurrentField()

                    // The row goes at child index 0 and the error label at index 1;
                    // setOtpErrorState finds the label by that index.
                    addView(linearLayout, 0)

                    val textView = TextView(context)
                    val textParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    textParams.topMargin = getDimension2(textView.context, R.dimen.margin_4).toInt()
                    textParams.leftMargin = getDimension2(textView.context, R.dimen.margin_8).toInt()
                    textParams.gravity = Gravity.START

                    textView.layoutParams = textParams
                    textView.setTextColor(getColor(textView.context, R.color.red))
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimension2(textView.context, R.dimen.text_12),
                    )

                    textView.visibility = GONE

                    addView(textView, 1)
                }
            }.recycle()
        }

        // Applied even without attributes, stacking the row above the label.
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        orientation = VERTICAL
    }

    /**
     * Writes one character per field from the first; setOtpText has already checked that the text
     * fits. Fields past the text's length keep their contents, and each setText fires
     * afterTextChanged, so focus and the change listener follow every character.
     */
    private fun setOtpTextInternal(otpText: String) {
        var index = 0

        for (char in otpText) {
            val editText = otpEditTexts[index++]
            editText.setText(char.toString())
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    /**
     * Focuses the first empty position, or the last field when the code is full. With four fields,
     * "12" focuses index 2 and "1234" focuses index 3; an empty list gives index -1 and getOrNull
     * skips the request.
     */
    fun focusCurrentField() {
        val currentOtpSize = getOtpText().length

        val focusIndex =
            if (currentOtpSize < otpEditTexts.size) {
                currentOtpSize
            } else {
                currentOtpSize - 1
            }

        otpEditTexts.getOrNull(focusIndex)?.requestFocus()
    }

    override fun afterTextChanged(editable: Editable?) {

        // Move o campo para o próximo local automaticamente depois da digitação de cada dígito.
        otpEditTexts.forEachIndexed { index, editText ->
            if (editable === editText.editableText) {
                // Matching is by identity of the Editable, and focus only advances when the edited
                // field is non-empty and not the last, so clearing a field leaves focus where it
                // is.
                if (!editText.text.isNullOrEmpty() && (index + 1) < otpEditTexts.size) {
                    otpEditTexts[index + 1].requestFocus()
                }
            }
        }

        // Reported after every edit, deletions included, with the full concatenated code.
        changeListener?.onOtpChanged(getOtpText())
    }

    /**
     * Constrói a string do OTP concatenando o conteúdo de todos os campos do layout.
     *
     * @return a string digitada nos campos
     */
    fun getOtpText(): String {
        val otpTextBuilder = StringBuilder()

        otpEditTexts.forEach {
            otpTextBuilder.append(it.text.toString())
        }

        return otpTextBuilder.toString()
    }

    /**
     * Only a delete key-down acts here: when the focused field is already empty and is not the
     * first, the previous field is cleared and focused. Returning false lets the field still
     * handle the key, so a delete in a non-empty field just removes its own digit. Example: fields
     * "1", "2", "" with focus on the third; delete empties the second and moves focus there.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                val currentIndex = otpEditTexts.indexOfFirst { it == view }
                val previousIndex = currentIndex - 1

                if (otpEditTexts[currentIndex].text.isNullOrEmpty() && previousIndex != -1) {
                    otpEditTexts[previousIndex].setText("")
                    otpEditTexts[previousIndex].requestFocus()
                }
            }
        }

        return false
    }

    /**
     * Destino final da ação click no botão Enter.
     */
    fun setOnOtpViewActionDoneListener(listener: OnOtpActionDoneListener) {
        doneListener = listener
    }

    /**
     * Destino das mudanças de digitação;
     */
    fun setOnOtpViewChangeListener(listener: OnOtpChangeListener) {
        changeListener = listener
    }

    fun setOtpEnable(enable: Boolean) {
        otpEditTexts.forEach {
            it.isEnabled = enable
        }

        focusCurrentField()
    }

    /**
     * Altera o estado de erro do componente.
     *
     * @param errorText Mensagem de erro a ser exibida. Se vazio ou null, o erro é removido.
     */
    fun setOtpErrorState(errorText: String?) {
        // Null and empty both mean no error and hide the label.
        val hasError = !errorText.isNullOrEmpty()

        otpEditTexts.forEach { otpEditText ->
            otpEditText.hasError = hasError
            // Recomputes each field's drawable state so its background can reflect the new
            // hasError value.
            otpEditText.refreshDrawableState()
        }

        (getChildAt(1) as? TextView)?.run {
            text = errorText
            visibility = if (hasError) View.VISIBLE else View.GONE
        }
    }

    /**
     * Altera o layout com o texto do OTP.
     *
     * @param otpText: String nova do otpText
     */
    fun setOtpText(otpText: String?) {
        otpText?.let {
            // Returns early when the text already matches, so no setText calls and no listener
            // callbacks happen.
            if (it == getOtpText()) return

            // Text longer than the field count is ignored as a whole, not truncated.
            if (it.length > otpEditTexts.size) return

            if (it.isEmpty()) {
                // Clearing fires afterTextChanged, and so the change listener, once per field.
                otpEditTexts.forEach { otpEditText -> otpEditText.setText("") }
            } else {
                setOtpTextInternal(it)
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, index: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, index: Int, count: Int, after: Int) {}
}
