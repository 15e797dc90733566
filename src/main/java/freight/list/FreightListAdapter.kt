/*
 * Adapter for the paged freight list, built on PagingAdapter. Data rows show FreightAggregator
 * items. A Result item at position 0 gets view type 4 and is shown as a header with the item
 * count. getItemViewType picks the type, onCreateViewHolder inflates the header layout for type 4,
 * and bindItemViewHolder fills whichever holder it receives, giving each data row its own
 * FreightItemClickListener.
 */
package freight.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.PagingAdapter
import app.ui.binding2.FreightAggregatorItemBinding
import app.ui.binding2.TotalBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorResult

class FreightListAdapter :
    PagingAdapter<FreightAggregatorResult> {

    companion object {

        /**
         * Both checks use equals, so a row counts as the same item only when it is fully equal.
         * Any change is then seen as a removal plus an insertion rather than an update.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<FreightAggregatorResult>() {

                override fun areItemsTheSame(
                    oldItem: FreightAggregatorResult,
                    newItem: FreightAggregatorResult
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: FreightAggregatorResult,
                    newItem: FreightAggregatorResult
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * The fragment sets this before the list is attached. It is read at bind time, so rows bound
     * earlier keep the listener they were given.
     */
    var clickListener: FreightClickListener? = null
    constructor() : super(DIFF_CALLBACK)

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder =
        FreightViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_new_freight,
                parent,
                false
            )
        )

    /**
     * Only matching pairs are bound: a data holder with a FreightAggregator, or a header holder
     * with a Result. Any other pairing leaves the view as it was.
     */
    override fun bindItemViewHolder(holder: BaseViewHolder, item: FreightAggregatorResult, position: Int) {
        if (holder is FreightViewHolder) {
            if (item is FreightAggregatorResult.FreightAggregator) {
                holder.binding.setAggregator(item)
                // The listener is set on every bind so that a recycled card points at its current
                // item.
                holder.binding.cardView.setOnClickListener(
                        FreightItemClickListener(clickListener, item, holder)
                )
                holder.binding.executePendingBindings()
            }
        } else if (holder is FreightHeaderViewHolder) {
            if (item is FreightAggregatorResult.Result) {
                holder.binding.setText(item.itemCount.toString())
                holder.binding.executePendingBindings()
            }
        }
    }

    // A leading Result item is shown as the total header (view type 4)
    override fun getItemViewType(position: Int): Int {
        // Only the base item type is remapped. For example, position 0 holding a Result becomes 4,
        // while a Result at position 3 stays 0 and then binds nothing.
        return if (super.getItemViewType(position) == FreightListFragment.VIEW_TYPE_ITEM) {
            if (position == 0 && getItem(position) is FreightAggregatorResult.Result) {
                4
            } else {
                FreightListFragment.VIEW_TYPE_ITEM
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 4)
            FreightHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_freight_header,
                    parent,
                    false
                )
            )
        else super.onCreateViewHolder(parent, viewType)
    }

    class FreightViewHolder(val binding: FreightAggregatorItemBinding) : BaseViewHolder(binding.root)

    class FreightHeaderViewHolder(val binding: TotalBinding) : BaseViewHolder(binding.root)

    interface FreightClickListener {
        fun onFreightClick(freight: FreightAggregatorResult.FreightAggregator, ivToTransition: ImageView)
    }
}
