/*
 * Koin definition that constructs PaymentNumberController from the scope's unqualified
 * SyncRepository and AnalyticsTracker bindings.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.validation3.SyncRepository
import org.koin.core.scope.Scope
import freight.payment.PaymentNumberController
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionB : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Arguments resolve left to right, so the repository is looked up first; if either lookup
        // fails, no controller is built.
        return PaymentNumberController(scope.get(SyncRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
