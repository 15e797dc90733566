/*
 * Registers a Koin factory that wraps the registered FreightListCallbacks in a new
 * TravelScreenStates each time.
 */
package app.di3

import app.travel.TravelScreenStates
import freight.view.FreightListCallbacks
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val historyModule = module {
    factory {
        TravelScreenStates(get() as FreightListCallbacks)
    }
}
