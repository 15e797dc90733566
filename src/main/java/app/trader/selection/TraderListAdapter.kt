/*
 * Shows terminal or trader items in a RecyclerView and reports a tap through an optional listener.
 * The list is filled from outside: the activity's observers clear it, add the new items and call
 * notifyDataSetChanged.
 */
package app.trader.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectItemBinding
import app.ui.util.getDrawableCompat
import br.com.dalderia.R
import br.com.dalderia.domain.model.SelectTerminalTrader

class TraderListAdapter : RecyclerView.Adapter<TraderListAdapter.TraderViewHolder>() {

    val traders = mutableListOf<SelectTerminalTrader>()
    /**
     * When null, a tap only highlights the row.
     */
    var listener: TraderClickListener? = null

    override fun getItemCount(): Int = traders.size

    class TraderViewHolder(val binding: SelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TraderViewHolder, position: Int) {
        val trader = traders[position]

        with(holder.binding) {
            selectItemView.setTitle(trader.title)
            selectItemView.setSubtitle(trader.description)
            selectItemView.setIcon(root.context.getDrawableCompat(trader.icon))
            selectItemView.setHighlighted(trader.selected)
            selectItemView.setClickListener {
                // Highlights at once, but the stored item keeps its own selected flag, so a later
                // rebind shows trader.selected again.
                holder.binding.selectItemView.setHighlighted(true)
                // The listener gets a selected copy; the item held in traders is left unchanged.
                listener?.onTraderClick(trader.copy(selected = true))
            }

            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraderViewHolder =
        TraderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_terminal_trader,
                parent,
                false
            )
        )

    interface TraderClickListener {
        fun onTraderClick(trader: SelectTerminalTrader)
    }

}
