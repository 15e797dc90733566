/*
 * Registers ConciergeViewModel with Koin's viewModel DSL, which ties each instance to the
 * requesting ViewModelStore owner instead of building a new one on every lookup. Its four
 * dependencies are resolved from the container by the type named in each cast.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import app.resources.ResourceProvider
import app.usecase.SelteDexPreferencesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val checkoutModule = module {
    viewModel {
        ConciergeViewModel(
            freightUseCase = get() as SelteDexPreferencesUseCase,
            walkthroughControl = get() as WalkthroughControl,
            resourceManager = get() as ResourceProvider,
            analytics = get() as AnalyticsTracker
        )
    }
}
