/*
 * Handles a click on one freight row by passing its freight and logo image to the adapter's
 * listener, so a null listener makes the click do nothing.
 */
package freight.list

import android.view.View
import br.com.dalderia.domain.model.freight.FreightAggregatorResult

class FreightItemClickListener(
    private val clickListener: FreightListAdapter.FreightClickListener?,
    private val freight: FreightAggregatorResult,
    private val viewHolder: FreightListAdapter.FreightViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickListener?.onFreightClick(freight as FreightAggregatorResult.FreightAggregator,
                viewHolder.binding.logoImage)
    }
}
