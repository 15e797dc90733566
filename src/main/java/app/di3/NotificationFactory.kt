/*
 * Registers a Koin factory that creates a new OptionSelectionState with the registered
 * AnalyticsTracker on each request.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.truck2.OptionSelectionState
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val productListModule = module {
    factory { OptionSelectionState(get() as AnalyticsTracker) }
}
