/*
 * Registers FreightViewModel with Koin's viewModel DSL and wires in the registered
 * FreightMktPreferencesUseCase and AnalyticsTracker. The owning ViewModelStore keeps the instance
 * alive.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight4.FreightViewModel
import app.usecase.FreightMktPreferencesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val mapModule = module {
    viewModel {
        FreightViewModel(
            freightAggregatorMktUseCases = get() as FreightMktPreferencesUseCase,
            analytics = get() as AnalyticsTracker
        )
    }
}
