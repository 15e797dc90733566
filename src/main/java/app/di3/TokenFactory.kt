/*
 * Registers a Koin factory that creates a new TruckCountyPlateState on each request, checked by
 * the registered CountyValidator.
 */
package app.di3

import app.freight.register.TruckCountyPlateState
import app.validation3.CountyValidator
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val truckRegisterScreenModule = module {
    factory { TruckCountyPlateState(get() as CountyValidator) }
}
