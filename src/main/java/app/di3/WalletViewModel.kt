/*
 * Registers WalkthroughControl with Koin's viewModel DSL, using the registered
 * SelteDexPreferencesUseCase, AnalyticsTracker and ResourceProvider. ConciergeViewModel's
 * definition also resolves a WalkthroughControl by type.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight3.WalkthroughControl
import app.resources.ResourceProvider
import app.usecase.SelteDexPreferencesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val walletModule = module {
    viewModel {
        WalkthroughControl(
            freightUseCase = get() as SelteDexPreferencesUseCase,
            analytics = get() as AnalyticsTracker,
            resourceManager = get() as ResourceProvider
        )
    }
}
