/*
 * A one-line, centred field that accepts a single character and blocks long-press, text selection
 * and the text action menu. It can add a custom error state to its drawable state so that
 * selectors can style it.
 */
package app.ui.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import br.com.dalderia.R

class ErrorEditText(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, null) {

    var hasError = false

    private val errorState = intArrayOf(R.attr.state_error)

    init {
        filters += InputFilter.LengthFilter(1)

        maxLines = 1
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        isLongClickable = false
        setTextIsSelectable(false)
        customSelectionActionModeCallback = NoOpActionModeCallback()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the error state, since mergeDrawableStates needs free room
        // in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) {
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }
}
