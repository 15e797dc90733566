/*
 * Shows cash-back history entries as RecyclerView rows, each built from an inflated data-binding
 * layout. The boolean cashBack on an entry chooses the arrow icon and the title, and decides
 * whether the expiration line is shown at all.
 */
package app.cashback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VoucherItemBinding
import app.ui.util.getDrawableCompat
import br.com.dalderia.R
import br.com.dalderia.domain.model.cashback.CashBackHistory

class CashBackHistoryAdapter :
   RecyclerView.Adapter<CashBackHistoryAdapter.BalanceHistoryViewHolder>() {

   /**
    * The adapter never announces changes to this list, so code that edits it must call a notify
    * method before the rows refresh.
    */
   val items = mutableListOf<CashBackHistory>()

   /**
    * attachToRoot is false because RecyclerView attaches the row view itself.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalanceHistoryViewHolder(
      DataBindingUtil.inflate(
         LayoutInflater.from(parent.context),
         R.layout.item_balance,
         parent,
         false
      )
   )

   override fun onBindViewHolder(holder: BalanceHistoryViewHolder, position: Int) {
      with(items[position]) {
         // The format string takes the creation date first and the time second.
         holder.binding.createdAtView.text = holder.context.getString(R.string.balance_history_created)
            .format(
               dateCreatedAtDateFormat(),
               dateCreatedAtTimeFormat()
            )

         holder.binding.valueView.text = valueCurrency()
         holder.binding.iconView.setImageDrawable(
            holder.context.getDrawableCompat(if (cashBack) R.drawable.ic_small_arrow_up else R.drawable.ic_small_arrow_down_red)
         )

         // Expired entries show a fixed label, the others their expiration date
         holder.binding.expiredAtView.text = (holder.context.getString(R.string.coupon_expired)
            .takeIf { expired }
            ?: holder.context
               .getString(R.string.balance_history_expired)
               .format(dateExpirationDateFormat()))
         // Used entries still get expiration text above, but the line stays hidden for them.
         holder.binding.expiredAtView.isVisible = cashBack

         holder.binding.titleView.text = holder.context.getString(
            if (cashBack) R.string.you_received else R.string.you_used
         )
      }.also { holder.binding.executePendingBindings() }
   }

   override fun getItemCount(): Int = items.size

   class BalanceHistoryViewHolder(
      val binding: VoucherItemBinding
   ) : RecyclerView.ViewHolder(binding.root) {
      /**
       * Read once per holder so that binding code can load strings and drawables directly.
       */
      val context: Context = binding.root.context
   }
}
