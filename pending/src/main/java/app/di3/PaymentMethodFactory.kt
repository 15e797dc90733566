package app.di3

import app.analytics.AnalyticsTracker
import app.freight.register.SyriRioViewModel
import app.freight.register.RenavamState
import app.freight.register.TruckCapacityState
import app.freight.register.TruckCountyPlateState
import app.freight.register.TruckModelStore
import app.freight.register.TruckPlateStore
import app.freight.register.TruckTrailerViewModel
import app.resources.ResourceProvider
import ocr.truck.OcrTruckTrailerViewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val addCreditCardModule = module {
    factory {
        // All nine arguments are resolved separately, so one missing definition fails the whole
        // construction. TruckModelStore and TruckCountyPlateState are factories, so this instance
        // gets fresh ones.
        TruckTrailerViewModel(
            analytics = get() as AnalyticsTracker,
            resources = get() as ResourceProvider,
            plateState = get() as TruckPlateStore,
            renavamState = get() as RenavamState,
            contractState = get() as SyriRioViewModel,
            modelState = get() as TruckModelStore,
            countyPlateState = get() as TruckCountyPlateState,
            capacityState = get() as TruckCapacityState,
            updateViewModel = get() as OcrTruckTrailerViewModel
        )
    }
}
