/*
 * Registers queueposition.QueuePositionViewModel with Koin's viewModel DSL. The config package's
 * same-named type is imported under the alias Config, so both can appear in this file, and it is
 * injected as the alarm configuration control.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.usecase.QueuePositionUseCase
import config.QueuePositionViewModel as Config
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import queueposition.QueuePositionViewModel

@Suppress("UNCHECKED_CAST")
internal val queueModule = module {
    viewModel {
        QueuePositionViewModel(
            queuePositionUseCase = get() as QueuePositionUseCase,
            analytics = get() as AnalyticsTracker,
            alarmConfigControl = get() as Config
        )
    }
}
