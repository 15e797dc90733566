/*
 * Shows a list of text options in one of three row styles, chosen once for the whole adapter by
 * the constructor's viewType (0, 1 or 2). Binding gives each row its label and a selected flag
 * that is true only at selectedPosition. It also wires a click that records the new position,
 * tells the listener and rebinds every row. The caller fills options directly and reads the choice
 * from selectedPosition or the listener.
 */
package app.ui.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonStateBinding
import app.databinding.RadioOptionsBinding
import app.databinding.RadioOptionsBinding2
import app.json.adapters.BindingUtils
import br.com.dalderia.R

class OptionsAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller, who must notify the adapter after a change, since nothing here does.
     */
    val options: MutableList<String> = ArrayList()

    /**
     * Null means nothing is selected; a value outside the list's range matches no row.
     */
    var selectedPosition: Int? = null
    var listener: OnOptionSelectedListener? = null

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // With selectedPosition 2, only the row at position 2 binds as selected.
        val isSelected = selectedPosition == position

        when (holder) {

            is OptionViewHolder -> {
                val item = options[position]
                holder.binding.setLabel(item)
                holder.binding.setEnabled(isSelected)
                // Each bind replaces the click listener, so it carries the position from the
                // latest bind.
                holder.binding.actionButton.setOnClickListener(
                    {
                        selectOption(position)
                    }
                )
                holder.binding.executePendingBindings()
            }

            is RadioOptionViewHolder -> {
                val item = options[position]
                holder.binding.setLabel(item)
                holder.binding.setEnabledState(isSelected)
                holder.binding.radioButton.setOnClickListener(
                    {
                        selectOption(position)
                    }
                )

                holder.binding.executePendingBindings()
            }
            is RadioOptionV2ViewHolder -> {
                val item = options[position]
                holder.binding.setLabel(item)
                holder.binding.setFlag(isSelected)
                holder.binding.radioButton.setOnClickListener(
                    {
                        selectOption(position)
                    }
                )

                holder.binding.executePendingBindings()
            }

            else -> throw IllegalArgumentException("Viewtype not found")
        }
    }

    /**
     * Each branch inflates without attaching to the parent, because RecyclerView attaches the row
     * itself. Any viewType other than 0, 1 or 2 throws on the first row created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {

        // The layout is chosen by the adapter's own viewType, not by the per-item type
        return when(viewType) {

            0 -> {
                val binding = BindingUtils.inflateBinding<ButtonStateBinding>(
                    parent, R.layout.item_option, parent, false,
                    "inflate(\n               \u2026      false\n            )"
                )
                OptionViewHolder(binding)
            }

            1 -> {
                val binding = BindingUtils.inflateBinding<RadioOptionsBinding>(
                    parent, R.layout.item_option_radio_button, parent, false,
                    "inflate(\n               \u2026      false\n            )"
                )
                RadioOptionViewHolder(binding)
            }

            2 -> {
                val binding = BindingUtils.inflateBinding<RadioOptionsBinding2>(
                    parent, R.layout.item_option_radio_button_v2, parent, false,
                    "inflate(\n               \u2026      false\n            )"
                )
                RadioOptionV2ViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Viewtype not found")
        }
    }

    /**
     * The position is stored before the listener runs, so a listener that reads selectedPosition
     * sees the new value. The full rebind then clears the old selection and marks the new one.
     */
    private fun selectOption(position: Int) {

        selectedPosition = position

        listener?.onOptionSelected(position)

        notifyDataSetChanged()
    }

    abstract class BaseOptionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class OptionViewHolder(val binding: ButtonStateBinding) : BaseOptionViewHolder(binding) {

        companion object {
            const val viewType = 0
        }
    }

    class RadioOptionViewHolder(val binding: RadioOptionsBinding) : BaseOptionViewHolder(binding) {

        companion object {
            const val viewType = 0
        }
    }

    class RadioOptionV2ViewHolder(val binding: RadioOptionsBinding2) : BaseOptionViewHolder(binding) {

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Called even when the clicked row was already selected.
     */
    interface OnOptionSelectedListener {

        fun onOptionSelected(position: Int)
    }
}
