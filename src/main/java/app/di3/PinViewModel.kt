/*
 * Registers NewFeaturePresenter with Koin's viewModel DSL. It uses the registered AppConfigUseCase
 * as its new-feature source and also receives the AnalyticsTracker.
 */
package app.di3

import alerts.NewFeaturePresenter
import app.analytics.AnalyticsTracker
import app.usecase.AppConfigUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val appUpdateModule = module {
    viewModel {
        NewFeaturePresenter(
            newFeatureInfoUseCase = get() as AppConfigUseCase,
            analytics = get() as AnalyticsTracker
        )
    }
}
