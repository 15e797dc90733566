/*
 * Shows PickerLocation values as rows that display the name and pass the tapped location to the
 * callback given at construction. Rows are inflated from the location picker item layout, and list
 * updates go through ListAdapter, which diffs each submitted list against the current one using
 * DIFF_CALLBACK.
 */
package locationpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.dalderia.R

import app.ui.binding2.ArrowItemBinding

class LocationPickerAdapter(
    private val onItemSelected: (PickerLocation) -> Unit
) : ListAdapter<PickerLocation, LocationPickerAdapter.LocationViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // The click listener is set again on every bind, so a recycled row reports the location
        // now bound to it, not the one it first showed.
        getItem(position).run {
            holder.bindings.nameView.text = name
            holder.bindings.root.setOnClickListener {
                onItemSelected(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ArrowItemBinding>(
            layoutInflater,
            R.layout.item_location_picker,
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PickerLocation> =
            object : DiffUtil.ItemCallback<PickerLocation>() {
                override fun areItemsTheSame(
                    oldItem: PickerLocation,
                    newItem: PickerLocation
                ): Boolean {
                    // Items match only by full data class equality on code and name, so a location
                    // whose name changes counts as a removal plus an insertion rather than an
                    // update.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: PickerLocation,
                    newItem: PickerLocation
                ): Boolean {
                    // Returning true follows from that: items reach this check only after being
                    // found equal, so their contents cannot differ.
                    return true
                }
            }
    }

    class LocationViewHolder(val bindings: ArrowItemBinding) : RecyclerView.ViewHolder(bindings.root)
}
