/*
 * RecyclerView adapter that shows gas stations as data-bound cards and forwards a card tap to an
 * optional listener with that row's station.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GasStationItemBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.cashback.GasStations

class GasStationAdapter : RecyclerView.Adapter<GasStationAdapter.GasStationViewHolder>() {

    var listener: OnGasStationClickListener? = null
    /**
     * Callers fill this list directly; the adapter issues no change notifications, so whoever
     * edits it must notify the adapter.
     */
    val gasStations: MutableList<GasStations> = ArrayList()

    interface OnGasStationClickListener {
        fun onGasStationSelected(gasStations: GasStations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationViewHolder {
        return GasStationViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.card_view_gas_stations,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GasStationViewHolder, position: Int) {
        val stations = gasStations[position]
        // The listener is copied at bind time, so a listener set later reaches only rows bound
        // after the change.
        val listener = listener

        holder.binding.setGasStation(stations)
        // A null listener is allowed; the click is then ignored through the safe call.
        holder.binding.cardView.setOnClickListener { listener?.onGasStationSelected(stations) }
    }

    override fun getItemCount(): Int = gasStations.size

    /**
     * Holds the generated binding so onBindViewHolder can set the station and reach the card view.
     */
    class GasStationViewHolder(
        val binding: GasStationItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
