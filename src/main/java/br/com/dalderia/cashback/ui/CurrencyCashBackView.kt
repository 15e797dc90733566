/*
 * Turns typed digits into a two-decimal currency amount once setupCurrencyMask is called. Each
 * change is stripped of formatting, treated as cents, reformatted with the #,##0.00 pattern and
 * written back. The numeric value then goes to the callback. A flag shared with the text watcher
 * skips the change caused by its own setText.
 */
package br.com.dalderia.cashback.ui

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.InputFieldBinding
import br.com.dalderia.R
import app.ui.util.addTextWatcher
import app.ui.util.setOnDoneAction
import app.util2.AppUtils2
import app.util2.asMoneyBrl
import app.util2.formatNumber

class CurrencyCashBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: InputFieldBinding
    var currentValue = EMPTY_STRING

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_currency_cashback, this, true)
    }

    fun setActionDoneListener(onActionDone: () -> Unit) {
        binding.inputEditText.setOnDoneAction(onActionDone)
    }

    fun setHintValue(value: Double?) {
        binding.hintView.text =
            value?.asMoneyBrl() ?: context.getString(R.string.currency_hint)
    }

    fun setValue(value: String?) {
        // A null value keeps the previous currentValue.
        value ?: return
        currentValue = value
    }

    fun setupCurrencyMask(onValueChanged: (String) -> Unit) {
        binding.inputEditText.run {
            // Limits typing to digits and the comma.
            keyListener = DigitsKeyListener.getInstance(DIGITS_STRING)
            var lastText = EMPTY_STRING
            var isEdiding = false

            addTextWatcher(onTextChanged = { char, start, before, count ->
                // Skips the change triggered by the setText call below
                if (isEdiding) {
                    isEdiding = false;
                    lastText = char.toString();
                    return@addTextWatcher;
                }

                if (AppUtils2.stripFormatting(char.toString()).isNotEmpty()) {

                    // Dividing by 100 turns the digits into cents, so each new digit shifts the
                    // amount one place left: stripped digits 1234 become 12.34 before formatting.
                    val value = formatNumber(
                        AppUtils2.stripFormatting(char.toString()).toDouble() / INITIAL_VALUE.toDouble(),
                        DEFAULT_CURRENCY_FORMAT
                    )
                    // This is set before setText because setText fires this watcher again; the
                    // flag makes that nested call return early instead of reformatting its own
                    // output.
                    isEdiding = true
                    setText(value)
                    // Keeps the cursor at the end so the next digit is appended.
                    setSelection(value.length)
                    // The formatted text is stripped and divided by 100 again, so the callback
                    // gets the amount as a plain Double string rather than the masked text.
                    onValueChanged.invoke((AppUtils2.stripFormatting(value).toDouble() / INITIAL_VALUE).toString())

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
