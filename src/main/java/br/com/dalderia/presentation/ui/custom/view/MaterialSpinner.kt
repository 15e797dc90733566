/*
 * A dropdown selector: a TextInputLayout wrapping an AutoCompleteTextView. init reads the dropdown
 * item layout and text colour, inflates the text view, routes item taps to
 * SpinnerItemClickListener and adds the view. setupItems installs a DropdownAdapter and then
 * reapplies pendingPosition. So setSelectedItem can be called before or after the items arrive. A
 * position that cannot be resolved yet waits until the next setupItems.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.annotation.LayoutRes
import br.com.dalderia.R
import com.google.android.material.textfield.TextInputLayout
import app.util4.CoreUtils
import app.ui.util.getColor
import app.ui.util.getDimension2
import app.ui.widget.SpinnerItemClickListener

class MaterialSpinner(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    private var autoCompleteView: AutoCompleteTextView? = null
    var itemListener: SpinnerSelectionListener? = null
    /**
     * A requested position not yet shown; it is cleared once its text is set.
     */
    private var pendingPosition: Int? = null
    private var textColor: Int? = null
    private var dropdownItemLayout: Int = R.layout.view_default_spinner_dropdown_item

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, CoreUtils.DROPDOWN_STYLEABLE)
            dropdownItemLayout = ta.getResourceId(0, dropdownItemLayout)
            // Set whenever attrs is present, defaulting to grey; it stays null only without attrs,
            // leaving the text colour untouched.
            textColor = ta.getColor(1, getColor(context, R.color.grey))
            ta.recycle()
        }

        // Inflated with a null root; if the inflated root is not an AutoCompleteTextView, the as?
        // cast gives null, nothing is added, and every later call that goes through
        // autoCompleteView does nothing.
        autoCompleteView = LayoutInflater.from(context).inflate(
            R.layout.view_material_spinner_autocomplete,
            null
        ).let {
            it as? AutoCompleteTextView
        }?.apply {
            textColor?.let(::setTextColor)
            setOnItemClickListener(
                SpinnerItemClickListener(
                    this@MaterialSpinner,
                    this
                )
            )
            addView(this)
        }
    }

    fun setListener(listener: SpinnerSelectionListener?) {
        itemListener = listener
    }

    /**
     * If setSelectedItem(2) runs before any items, 2 stays pending; a later setupItems with four
     * items shows item 2 and clears it. An out-of-range position such as 5 with three items stays
     * pending. A null position clears the pending value and returns.
     */
    fun setSelectedItem(position: Int? = DEFAULT_POSITION) {
        pendingPosition = position

        position ?: return

        (autoCompleteView?.adapter?.takeIf { position in 0 until it.count }?.getItem(position) as? String)?.let {
            pendingPosition = null
            setAutoCompleteText(it)
        }
    }

    fun setSpinnerEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * A null list is ignored and keeps the current adapter; otherwise each call builds a new
     * adapter.
     */
    fun setupItems(items: List<String>?) {
        items ?: return

        val adapter = DropdownAdapter(items, context, dropdownItemLayout)
        autoCompleteView?.setAdapter(adapter)
        // After an earlier selection has succeeded, pendingPosition is null, so this call selects
        // nothing and the text already shown stays.
        setSelectedItem(pendingPosition)
    }

    private fun setAutoCompleteText(text: String) {
        autoCompleteView?.setText(text, false)
    }

    interface SpinnerSelectionListener {
        fun onItemSelected(position: Int, item: String)
    }

    /**
     * On each getView for a ListView that still fades its scrollbar, it stops the fading and sets
     * the scrollbar size to margin_4; after that change the check fails, so it runs once per
     * ListView.
     */
    class DropdownAdapter(val items: List<String>, context: Context, @LayoutRes resId: Int) :
        ArrayAdapter<String>(context, resId, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            if (parent is ListView && parent.isScrollbarFadingEnabled) {
                parent.isScrollbarFadingEnabled = false
                parent.scrollBarSize = getDimension2(context, R.dimen.margin_4).toInt()
            }

            return super.getView(position, convertView, parent)
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
