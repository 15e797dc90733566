package app.freight5

import app.base.PagingDataSource
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import x0.e_2

class FreightPagingSourceFactory(
    private val freightUseCase: SelteDexPreferencesUseCase,
    private val disposables: qk.a_2,
    private val filter: FreightAggregatorFilter,
    private val freightState: PagingDataSource.NetworkStateListener,
) : e_2.a_2<Int, FreightAggregatorResult>() {
    /**
     * Every new source shares this one disposables container, filter and network-state listener.
     */
    override fun a(): e_2<Int, FreightAggregatorResult> =
        FreightPagingSource(freightUseCase, filter, disposables, freightState)
}
