/*
 * Registers checkout.QueueViewModel with Koin's viewModel DSL and resolves its queue use case,
 * analytics tracker and aliased config view model by type.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.usecase.QueuePositionUseCase
import checkout.QueueViewModel
import config.QueuePositionViewModel as Config
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val statementModule = module {
    // Koin keys definitions by type, so this registration and queueModule's can coexist. Both
    // resolve the same container definitions for their shared dependency types.
    viewModel {
        // Takes the same QueuePositionUseCase, AnalyticsTracker and Config types as
        // QueuePositionViewModel.
        QueueViewModel(
            queuePositionUseCase = get() as QueuePositionUseCase,
            analytics = get() as AnalyticsTracker,
            alarmConfigControl = get() as Config
        )
    }

}
