/*
 * Registers a Koin factory that builds a new TravelSchedulingHandler from the registered
 * AnalyticsTracker, the greenrobot EventBus and TravelStatusHandler, passed positionally in
 * constructor order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.main.TravelSchedulingHandler
import app.usecase.TravelStatusHandler
import org.greenrobot.eventbus.EventBus
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val profileModule = module {
    factory {
        TravelSchedulingHandler(get() as AnalyticsTracker, get() as EventBus, get() as TravelStatusHandler)
    }
}
