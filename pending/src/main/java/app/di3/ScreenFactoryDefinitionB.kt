package app.di3

import app.analytics.AnalyticsTracker
import app.validation3.SyncRepository
import di.scope.Scope
import freight.payment.PaymentNumberController
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenFactoryDefinitionB : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // Returns a new PaymentNumberController on each call. The invocation parameters are never
        // read.
        return PaymentNumberController(scope.get(SyncRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
