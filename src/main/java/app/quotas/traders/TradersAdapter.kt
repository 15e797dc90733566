/*
 * Shows traders in a RecyclerView, one data-bound row each, and reports a tapped trader to the
 * registered listener. Callers fill the public traders list directly and must notify the adapter
 * themselves, because changing the list does not redraw anything.
 */
package app.quotas.traders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TraderBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.Trader

class TradersAdapter : RecyclerView.Adapter<TradersAdapter.TraderViewHolder>() {

    interface OnTraderClickListener {
        fun onTraderSelected(trader: Trader)
    }

    /**
     * It is read only when a row is tapped, so it can be set after rows are bound; while null,
     * taps do nothing.
     */
    var listener: OnTraderClickListener? = null

    val traders = mutableListOf<Trader>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraderViewHolder {
        return TraderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_trader_quotas_available,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TraderViewHolder, position: Int) {
        traders[position].let { trader ->
            holder.binding.trader = trader

            // The row container and its action button both report the same trader, so tapping
            // either one selects it.
            holder.binding.container.setOnClickListener {
                listener?.onTraderSelected(trader)
            }

            holder.binding.actionButton.setOnClickListener {
                listener?.onTraderSelected(trader)
            }

            // Applies the binding at once, so a recycled holder shows its new trader straight away
            // instead of on a later frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount() = traders.size

    class TraderViewHolder(val binding: TraderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
