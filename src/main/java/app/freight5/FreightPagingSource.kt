/*
 * Loads freight aggregator results one page at a time for the paging base class. Each fetch asks
 * the use case's repository for that page and limit, with the fixed filter and the repository's
 * concierge preferences.
 */
package app.freight5

import app.base.PagingDataSource
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class FreightPagingSource(
    private val freightUseCase: SelteDexPreferencesUseCase,
    private val filter: FreightAggregatorFilter,
    compositeDisposable: CompositeDisposable,
    networkListener: PagingDataSource.NetworkStateListener) :
    PagingDataSource<FreightAggregatorResult>(compositeDisposable,
        networkListener) {

    override fun fetchPage(page: Int, limit: Int, ): Single<Paging<FreightAggregatorResult>> {
        val repository = freightUseCase.freightRepository
        // Preferences are read on every fetch, so a change applies from the next page on.
        return repository.getFreightAggregatorResults(page, limit, filter, repository.getAggregatorConciergePreferences())
    }
}
