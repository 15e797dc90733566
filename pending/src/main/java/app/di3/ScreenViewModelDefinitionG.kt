package app.di3

import app.analytics.AnalyticsTracker
import app.contact.AccountValidator
import app.mechanical.ui.MechanicalViewModel
import app.resources.ResourceProvider
import app.usecase.LocationDependencies
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenViewModelDefinitionG : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // LocationDependencies, AccountValidator, ResourceProvider and AnalyticsTracker are
        // resolved in constructor order. The parameters argument is unused.
        return MechanicalViewModel(scope.get(LocationDependencies::class, null, null), scope.get(AccountValidator::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
