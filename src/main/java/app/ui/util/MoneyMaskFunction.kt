/*
 * Text-change callback whose state lives in shared Ref holders. isUpdating marks the next call as
 * the echo of its own setText, and rawValue keeps the text seen in that echo or in an empty input.
 */
package app.ui.util

import android.util.Log
import android.widget.EditText
import app.util2.AppUtils2
import kotlin.jvm.internal.Ref
import me.ContractViewHelper

/**
 * Reformats the typed digits as a decimal amount with two places.
 */
class MoneyMaskFunction(
    private val isUpdating: Ref.BooleanRef,
    private val rawValue: Ref.ObjectRef<String>,
    private val editText: EditText
) : (CharSequence, Int, Int, Int) -> Unit {


    override fun invoke(p1: CharSequence, p2: Int, p3: Int, p4: Int) {
        // setText below calls back into this function, so the flag makes that second call only
        // record the text and return instead of formatting again.
        if (isUpdating.element) {
            isUpdating.element = false
            rawValue.element = p1.toString()
            return
        }

        if (p1.toString().isNotEmpty()) {
            val value = AppUtils2.stripFormatting(p1.toString())

            // The stripped digits are read as cents, so "1234" becomes 12.34 before DEFAULT_MASK
            // is applied.
            val formatted = ContractViewHelper.formatDecimal(
                value.toDouble() / 100.0,
                DEFAULT_MASK
            )

            Log.i("TAG", "Value: $formatted")

            isUpdating.element = true
            editText.setText(formatted)
            // Moves the cursor to the end of the reformatted text.
            editText.setSelection(formatted.length)
        } else {
            rawValue.element = p1.toString()
        }
    }
}
