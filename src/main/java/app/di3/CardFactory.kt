/*
 * Registers a Koin factory that gives each requester a fresh NameViewModel built from the
 * registered NameValidator and AnalyticsTracker.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.validation3.NameValidator
import onboarding.NameViewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val registerScreenModule = module {
    factory {
        NameViewModel(get() as NameValidator, get() as AnalyticsTracker)
    }
}
