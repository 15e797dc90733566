package app.quotas

import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.quota.QuotasParam

class QuotasTradersHandler(
    private val viewModel: QuotasViewModel,
    private val traderList: List<Trader>
) : (QuotasParam) -> Unit {

    override fun invoke(params: QuotasParam) {

        viewModel.run {
            searchQuotasTraderControl.setSearchLoading(false)
            tradersQuotasAvailableControl.let { value ->
                value.traders.pending(traderList)
                value.quotasParam.pending(params)
            }
            // Traders and params are both queued before the navigation action, so the
            // available-quotas screen finds them already set.
            actions.pending(QuotasViewModel.QuotasAction.ShowAvailable)
        }
    }

}
