/*
 * RecyclerView adapter for a mixed list of quota results. Product entries become text label rows,
 * and Quota entries become rows with a coloured progress line and a tonnage label. Each row's
 * layout resource id also serves as its view type, so getItemViewType and onCreateViewHolder must
 * agree on the same two layouts. Outside code fills the public items list directly and must notify
 * the adapter afterwards, because the adapter has no method that does this.
 */
package app.quota

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuotaBindingBase
import app.databinding.BarrierTextBinding
import app.ui.util.getDimension
import br.com.dalderia.R
import br.com.dalderia.domain.model.quota.QuotaResult
import br.com.dalderia.domain.model.quota.QuotaStatus

class QuotaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every adapter callback reads this backing list by position, so it must not change without a
     * matching notify call.
     */
    val items: MutableList<QuotaResult> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every item that is not a Product gets the trader result layout. A Quota, or any other
     * subtype, therefore shares that view type, and any subtype other than Quota reaches the
     * throwing else branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is QuotaResult.Product -> R.layout.item_quota_product
            else -> R.layout.item_quota_trader_result
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_quota_product -> {
                ProductViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_quota_product,
                        parent,
                        false
                    )
                )
            }
            R.layout.item_quota_trader_result -> {
                TraderResultViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_quota_trader_result,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached only for a view type other than the two layouts that getItemViewType
                // returns.
                throw IllegalArgumentException("Viewtype not found")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is QuotaResult.Product -> (holder as ProductViewHolder).apply {
                // The first two positions, 0 and 1, keep the margin from their inflated layout,
                // and later Product rows get the margin_16 dimension. Holders are recycled, so
                // both branches set the margin explicitly. For example, a holder moved from
                // position 3 back to position 0 drops margin_16 and returns to its inflated value.
                if(position > 1) {
                    val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.topMargin = itemView.context.getDimension(R.dimen.margin_16).toInt()
                    itemView.layoutParams = layoutParams
                } else {
                    val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.topMargin = inflatedTopMargin
                    itemView.layoutParams = layoutParams
                }

                binding.labelText.text = item.name
            }

            is QuotaResult.Quota -> (holder as TraderResultViewHolder).apply {

                binding.progressLine.apply {
                    // HIGH is green, MEDIUM yellow, LOW red; any other
                    // status is light grey.
                    setProgressColor(
                        when(item.status) {
                            QuotaStatus.HIGH -> R.color.green
                            QuotaStatus.MEDIUM -> R.color.yellow
                            QuotaStatus.LOW -> R.color.red
                            else -> R.color.veryLightGrey2
                        }
                    )
                    // The fill amount comes from the status alone, so rows with the same status
                    // show the same progress whatever their tonnage.
                    setProgressAnimated(item.status.progress)

                }

                binding.titleView.text = item.dayQuota()
                // HIGH and LOW format only maxTon; MEDIUM formats minTon
                // then maxTon, matching the string's placeholder order.
                binding.valueView.text = binding.root.context.run {
                    when (item.status) {
                        QuotaStatus.HIGH -> getString(R.string.quotas_ton_max_available).format(
                            item.maxTon
                        )
                        QuotaStatus.MEDIUM -> getString(R.string.quotas_ton_available_interval).format(
                            item.minTon, item.maxTon
                        )
                        QuotaStatus.LOW -> getString(R.string.quotas_ton_low_interval).format(
                            item.maxTon
                        )
                        else -> {
                            // A status outside the three handled ones shows the unavailable text,
                            // which formats no numbers.
                            getString(R.string.quotas_ton_unavailable)
                        }
                    }
                }

                // Applies the pending binding changes immediately rather than on the next frame,
                // so the row is laid out with its new values.
                binding.executePendingBindings()
            }

            else -> throw IllegalArgumentException("Viewtype not found")
        }
    }

    class ProductViewHolder(val binding: BarrierTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once at construction from the freshly inflated root, or 0 if its params are not
         * MarginLayoutParams. It keeps this original value after onBindViewHolder changes the live
         * margin.
         */
        val inflatedTopMargin: Int =
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    class TraderResultViewHolder(val binding: QuotaBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
