/*
 * Acts as the success callback of the quota parameters request. It stops the search loading,
 * stores the traders given at construction together with the received parameters, then queues
 * ShowAvailable.
 */
package app.quotas

import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.quota.QuotasParam

class QuotasTradersHandler(
    private val viewModel: QuotasViewModel,
    private val traderList: List<Trader>
) : (QuotasParam) -> Unit {

    override fun invoke(params: QuotasParam) {

        viewModel.run {
            searchControl.setSearchLoading(false)
            tradersAvailableControl.let { value ->
                value.traders.value = traderList
                value.quotasParam.value = params
            }
            // This is queued only after both live values are set, so the screen shown next can
            // read them.
            actions.pending(QuotasViewModel.QuotasAction.ShowAvailable)
        }
    }

}
