/*
 * Registers a Koin factory that creates a new TruckModelStore per request, backed by the
 * registered TruckModelValidator.
 */
package app.di3

import app.freight.register.TruckModelStore
import app.validation3.TruckModelValidator
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val refundModule = module {
    factory {
        TruckModelStore(
            validator = get() as TruckModelValidator
        )
    }
}
