package br.com.dalderia.cashback.ui

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.InputFieldBinding
import br.com.dalderia.R
import format.formatAmount
import format.formatAmountWithPattern
import util.stripFormatting
import views.addTextWatcher
import views.setOnDoneAction

class CurrencyCashBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: InputFieldBinding
    var currentValue = EMPTY_STRING

    init {
        binding = InputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setActionDoneListener(onActionDone: () -> Unit) {
        binding.inputEditText.setOnDoneAction(onActionDone)
    }

    fun setHintValue(value: Double?) {
        binding.hintView.text =
            value?.formatAmount() ?: context.getString(R.string.currency_hint)
    }

    /**
     * A null value is ignored and keeps the previous value.
     */
    fun setValue(value: String?) {
        value ?: return
        currentValue = value
    }

    fun setupCurrencyMask(onValueChanged: (String) -> Unit) {
        binding.inputEditText.run {
            // Only digits and commas can be typed.
            keyListener = DigitsKeyListener.getInstance(DIGITS_STRING)
            var lastText = EMPTY_STRING
            var isEdiding = false

            addTextWatcher(onTextChange = { char, start, before, count ->
                // Skips the change triggered by the setText call below
                if (isEdiding) {
                    isEdiding = false;
                    lastText = char.toString();
                    return@addTextWatcher;
                }

                if (char.toString().isNotEmpty()) {

                    // Digits are read as cents. Typed 1, 2, 3 gives 123 / 100 = 1.23, formatted
                    // with #,##0.00.
                    val value = formatAmountWithPattern(
                        char.toString().stripFormatting().toDouble() / INITIAL_VALUE.toDouble(),
                        DEFAULT_CURRENCY_FORMAT
                    )
                    // Set before setText because setText fires this watcher again, and that pass
                    // must be skipped.
                    isEdiding = true
                    setText(value)
                    // Keeps the caret at the end so the next digit appends.
                    setSelection(value.length)
                    // Reports the plain decimal, such as "1.23", not the formatted text.
                    onValueChanged.invoke((value.stripFormatting().toDouble() / INITIAL_VALUE).toString())

                } else lastText = char.toString();
            })
        }

    }

    companion object {
        private const val INITIAL_VALUE = 100
        private const val EMPTY_STRING = ""
        private const val DIGITS_STRING = "0123456789,"
        private const val DEFAULT_CURRENCY_FORMAT = "#,##0.00"
    }
}
