/*
 * Binds GarreTro rows for a RecyclerView on top of SelectableListAdapter, which supplies the item
 * list, the id lookup and a per-row selected flag. The base class calls idOf to key rows,
 * inflateHolder to build a data-bound view and bindItem to fill it. The holder pushes up to three
 * trucks, the selected flag and two click handlers into the binding.
 */
package app.garretro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TruckBindingBase
import app.truck.list.SelectableListAdapter
import br.com.dalderia.R
import br.com.dalderia.domain.model.GarreTro

/**
 * Rows are keyed by GarreTro.id. Every item handed to this adapter must be a
 * GarreTro, or the casts below throw.
 */
class GarreTroAdapter : SelectableListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Each row's click lambdas capture the listener at bind time. Setting this after rows are
     * bound only affects rows bound later. While it is null, taps do nothing.
     */
    var listener: GarreTroListener? = null

    interface GarreTroListener {
        fun onEditClick(garreTro: GarreTro)
        fun onDeleteClick(garreTro: GarreTro)
    }

    override fun idOf(item: Any): String = (item as GarreTro).id

    override fun inflateHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: TruckBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_truck_composition,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, selected: Boolean) {
        (holder as ViewHolder).bindItem(item as GarreTro, listener, selected)
    }

    class ViewHolder constructor(val binding: TruckBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(garreTro: GarreTro, listener: GarreTroListener?, selected: Boolean) {
            // getOrNull leaves missing slots null instead of throwing. A composition with two
            // trucks binds thirdTruck as null, and trucks past index 2 are never shown.
            val thirdTruck = garreTro.trucks.getOrNull(2)
            val truck = garreTro.trucks.getOrNull(0)
            val secondTruck = garreTro.trucks.getOrNull(1)

            binding.garreTro = garreTro
            binding.thirdTruck = thirdTruck
            binding.truck = truck
            binding.secondTruck = secondTruck
            binding.setSelected(selected)

            // The back button opens edit and the next button asks to delete, regardless of what
            // the buttons are named.
            binding.backButton.setOnClickListener { listener?.onEditClick(garreTro) }
            binding.nextButton.setOnClickListener { listener?.onDeleteClick(garreTro) }

            // Applies the bindings now rather than on the next frame, so a recycled holder never
            // briefly shows the previous row's values.
            binding.executePendingBindings()
        }

    }
}
