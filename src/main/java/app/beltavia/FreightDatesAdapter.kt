/*
 * Lists freight dates as radio-button rows, tracks one selected index and reports taps to an
 * OnDateSelectedListener that the owner sets.
 */
package app.beltavia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionsBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAvailableDate

class FreightDatesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener : OnDateSelectedListener? = null
    val dates: MutableList<FreightAvailableDate> = ArrayList()

    /**
     * -1 means no row is selected; the owning fragment may overwrite it and then call
     * notifyDataSetChanged.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DateViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_option_radio_button,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DateViewHolder
        val date = dates[position]
        // The position is captured at bind time. A tap moves the selection there, redraws every
        // row and then notifies the listener, even when the date is unavailable.
        holder.binding.radioButton.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener?.onDateSelected(date, position)
        }
        val selected = position == selectedPosition
        holder.binding.apply {
            setLabel(date.dateAvailableFormat())
            // The enabled flag is true only for the selected row when its date is available, while
            // the checked flag follows availability alone.
            setEnabledState(selected && date.available)
            setCheckedState(date.available)
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = dates.size

    class DateViewHolder(val binding : RadioOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnDateSelectedListener {
        fun onDateSelected(date: FreightAvailableDate, position: Int)
    }
}
