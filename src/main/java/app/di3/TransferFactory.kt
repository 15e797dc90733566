/*
 * Registers a Koin factory that builds a new BenefitUserControl from ContactRepository for
 * credential retrieval, UserUseCases and AnalyticsTracker. StoreWebViewModel's definition requests
 * it by type.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.benefit.ui.BenefitUserControl
import app.contact.ContactRepository
import app.usecase.UserUseCases
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val transferModule = module {
    factory {
        BenefitUserControl(
            retrieveCredentials = get() as ContactRepository,
            loggedUserUseCase = get() as UserUseCases,
            analytics = get() as AnalyticsTracker
        )
    }
}
