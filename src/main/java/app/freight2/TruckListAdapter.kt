/*
 * RecyclerView adapter over a public mutable truck list that its owner fills and then notifies.
 * Each row is inflated through data binding and bound to one Truck.
 */
package app.freight2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.Truck
import app.ui.binding2.TruckItemBinding

class TruckListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers must call a notify method after changing this list, because the adapter does not
     * watch it.
     */
    val trucks = mutableListOf<Truck>()

    override fun getItemCount(): Int {
        return trucks.size
    }

    /**
     * attachToParent is false because the RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
        = TruckViewHolder(
        inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_freight_truck_composition,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TruckViewHolder, whatever the
        // viewType.
        val viewHolder = holder as TruckViewHolder
        val truck = trucks[position]
        viewHolder.binding.setTruck(truck)
        // Applies the binding immediately so a recycled row does not briefly show the previous
        // truck.
        viewHolder.binding.executePendingBindings()
    }

    class TruckViewHolder(val binding: TruckItemBinding) : RecyclerView.ViewHolder(binding.root)

}
