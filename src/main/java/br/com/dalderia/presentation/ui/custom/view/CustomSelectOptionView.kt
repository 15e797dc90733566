/*
 * Shows a list of string options in a RecyclerView and passes selections on to a listener. XML
 * attributes choose the adapter's item type and the list layout. The adapter calls
 * onOptionSelected, which scrolls to the chosen row and forwards the index to the listener set
 * through setListener. setItems and setSelectedPosition change the adapter's data directly and
 * then refresh the whole list.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.R
import app.ui.util.setupList
import app.ui.widget.OptionsAdapter

class CustomSelectOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), OptionsAdapter.OnOptionSelectedListener {

    private lateinit var selectOptionAdapter: OptionsAdapter

    private var itemListener: OptionSelectedListener? = null

    /**
     * The adapter is created only here. A view built without attributes uses the default list
     * and item types.
     */
    init {
        run {
            context.obtainStyledAttributes(attrs, R.styleable.CustomSelectOptionView).apply {
                // Attribute index 1 picks the layout and index 0 picks the item type; both default
                // to 0.
                val listType = getInt(1, 0)
                val itemType = getInt(0, 0)

                selectOptionAdapter = OptionsAdapter(itemType).apply {
                    listener = this@CustomSelectOptionView
                }

                // Value 0 uses the shared setupList helper and value 1 a two-column grid. Any
                // other value sets neither an adapter nor a layout manager here.
                when (listType) {
                    0 -> setupList(selectOptionAdapter)
                    1 -> {
                        adapter = selectOptionAdapter
                        layoutManager = GridLayoutManager(context, 2)
                    }
                }
                recycle()
            }
        }
    }

    /**
     * Called by the adapter. Scrolling first brings the chosen option on screen before the outside
     * listener runs.
     */
    override fun onOptionSelected(index: Int) {
        smoothScrollToPosition(index)
        itemListener?.onOptionSelected(index)
    }

    fun setSelectedPosition(position: Int?) {
        // A null position keeps the current selection. The full notifyDataSetChanged redraws both
        // the old and the new selected rows.
        position?.let { _position ->
            selectOptionAdapter.selectedPosition = _position
            selectOptionAdapter.notifyDataSetChanged()
            smoothScrollToPosition(_position)
        }
    }

    fun setItems(options: List<String>) {
        // Replaces the contents in place, so the adapter keeps the same list object.
        selectOptionAdapter.options.apply {
            clear()
            addAll(options)
        }
        selectOptionAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: OptionSelectedListener) {
        this.itemListener = listener
    }

    interface OptionSelectedListener {
        fun onOptionSelected(index: Int)
    }

}
