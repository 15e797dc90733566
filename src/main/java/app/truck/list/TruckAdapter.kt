/*
 * Binds trucks to data-bound item views, passing the truck and its selected flag to the binding
 * and wiring the close button to the delete listener.
 */
package app.truck.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TruckItemBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.Truck

class TruckAdapter : SelectableListAdapter<Truck, TruckAdapter.TruckViewHolder>() {

    interface OnTruckDeleteListener {
        fun onTruckDelete(truck: Truck)
    }

    var listener: OnTruckDeleteListener? = null

    override fun idOf(item: Truck): String = item.id

    override fun inflateHolder(parent: ViewGroup): TruckViewHolder = TruckViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_truck, parent, false)
    )

    override fun bindItem(holder: TruckViewHolder, item: Truck, selected: Boolean) {
        // The listener is read once per bind, so a listener set after a row was bound reaches that
        // row only when the row is rebound.
        val listener = listener
        val wrapper = View.OnClickListener { listener?.onTruckDelete(item) }

        with(holder.binding) {
            truck = item
            setSelected(selected)

            closeButton.setOnClickListener(wrapper)

            // Applies the new truck and selection at once instead of on the next frame, so a
            // recycled row does not keep the previous truck's values until then.
            executePendingBindings()
        }
    }

    class TruckViewHolder(val binding: TruckItemBinding) : RecyclerView.ViewHolder(binding.root)

}
