/*
 * Paging factory that builds a new FreightPagingSource on each create call, each one sharing the
 * same use case, filter, disposables and network-state listener.
 */
package app.freight5

import app.base.PagingDataSource
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable

class FreightPagingSourceFactory(
    private val freightUseCase: SelteDexPreferencesUseCase,
    private val disposables: CompositeDisposable,
    private val filter: FreightAggregatorFilter,
    private val freightState: PagingDataSource.NetworkStateListener,
) : DataSource.Factory<Int, FreightAggregatorResult>() {
    override fun create(): DataSource<Int, FreightAggregatorResult> =
        FreightPagingSource(freightUseCase, filter, disposables, freightState)
}
