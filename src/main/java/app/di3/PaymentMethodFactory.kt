/*
 * Registers a Koin factory that assembles TruckTrailerViewModel from the analytics tracker, the
 * resource provider and seven per-field controls: plate, renavam, renavam state, model, county
 * plate, capacity and OCR data review. The definition uses factory rather than viewModel, so every
 * request yields a new instance that no ViewModelStore owner keeps.
 */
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
        // TruckModelStore and TruckCountyPlateState are also registered as factories in this
        // package, so each TruckTrailerViewModel receives its own fresh instances of them.
        TruckTrailerViewModel(
            analytics = get() as AnalyticsTracker,
            resourceManager = get() as ResourceProvider,
            trailerPlateControl = get() as TruckPlateStore,
            trailerRenavamControl = get() as RenavamState,
            trailerRenavamStateControl = get() as SyriRioViewModel,
            trailerModelControl = get() as TruckModelStore,
            trailerCountyPlateControl = get() as TruckCountyPlateState,
            trailerCapacityControl = get() as TruckCapacityState,
            trailerOcrDataReviewControl = get() as OcrTruckTrailerViewModel
        )
    }
}
