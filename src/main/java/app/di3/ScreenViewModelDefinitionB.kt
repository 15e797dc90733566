/*
 * Koin definition that builds TruckPlateViewModel. It injects TruckRegistrationUseCase,
 * PlateValidatorUseCase and AnalyticsTracker, each looked up by type with no qualifier.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.usecase.TruckRegistrationUseCase
import app.validation3.PlateValidatorUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import onboarding.TruckPlateViewModel
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionB : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Arguments are resolved left to right, and the order matches the constructor's parameter
        // positions.
        return TruckPlateViewModel(scope.get(TruckRegistrationUseCase::class, null, null), scope.get(PlateValidatorUseCase::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
