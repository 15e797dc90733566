/*
 * Registers a Koin factory that returns a new TruckAdapter per request; the adapter has no
 * dependencies.
 */
package app.di3

import app.truck.list.TruckAdapter
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val routeScreenModule = module {
    factory { TruckAdapter() }
}
