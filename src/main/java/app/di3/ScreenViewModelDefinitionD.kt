/*
 * Koin definition that builds SyriRioRegisterViewModel from seven scope bindings. Two of them are
 * built by sibling definitions: UserDataReviewViewModel comes from ScreenFactoryDefinitionD and
 * PaymentNumberController from ScreenFactoryDefinitionB. Resolving this one can therefore pull a
 * long chain of dependencies.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.ocr.SyriRioRegisterViewModel
import app.registration.TruckRegisterViewModel
import app.resources.ResourceProvider
import app.usecase.FreightRegistrationUseCase
import app.userdata.review.UserDataReviewViewModel
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import freight.payment.PaymentNumberController
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionD : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Kotlin evaluates these arguments left to right. If no instance is cached, the
        // UserDataReviewViewModel lookup alone triggers twelve further resolutions.
        return SyriRioRegisterViewModel(scope.get(AnalyticsTracker::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(FreightRegistrationUseCase::class, null, null),
            scope.get(TruckRegisterViewModel::class, null, null),
            scope.get(UserDataReviewViewModel::class, null, null),
            scope.get(PaymentNumberController::class, null, null), scope.get(EventBus::class, null, null))
    }
}
