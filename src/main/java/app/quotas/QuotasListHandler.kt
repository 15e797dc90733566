/*
 * Receives the chosen traders and either reports that none have quotas or requests the quota
 * parameters. The result goes to QuotasTradersHandler on success or to QuotasFailureHandler on
 * failure.
 */
package app.quotas

import br.com.dalderia.R
import br.com.dalderia.domain.model.Trader
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the quotas for the selected traders, or warns when there are none.
 */

class QuotasListHandler(
    private val viewModel: QuotasViewModel
) :  (List<Trader>) -> Unit {

    override fun invoke(traders: List<Trader>) {

        if(traders.isEmpty()) {
            // showValidationMessage also turns off the search loading, so this branch needs no
            // separate reset.
            viewModel.showValidationMessage(R.string.quotas_trader_no_quotas_unavailable)
        } else {

            val quotasParamSingle = viewModel.quotaUseCase.quotasRepository.getQuotasParam()
                .subscribeOn(Schedulers.io())
            viewModel.subscribeSingle(
                quotasParamSingle,
                QuotasTradersHandler(viewModel, traders),
                QuotasFailureHandler(viewModel)
            )
        }

    }

}
