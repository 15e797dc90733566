/*
 * Replaces the history adapter's items with each new list and redraws the whole list. An empty
 * list shows the empty text and hides the list container, and a non-empty list does the reverse.
 */
package app.cashback.ui

import app.ui.util.setVisible
import br.com.dalderia.domain.model.cashback.CashBackHistory

class HistoryListObserver(private val fragment: CustomerBalanceFragment) : (List<CashBackHistory>) -> Unit {
    override fun invoke(list: List<CashBackHistory>) {
        fragment.run {
            historyAdapter.apply {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            binding.tvEmpty.setVisible(list.isEmpty())
            binding.linearCl.setVisible(list.isNotEmpty())
        }
    }
}
