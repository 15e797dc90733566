/*
 * Pairs the freight aggregator data source with a coroutine context provider and declares no
 * methods.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource

class FreightUseCase(
        val freightRepository: FreightAggregatorDataSource,
        val coroutineContextProvider: AppCoroutines
)
