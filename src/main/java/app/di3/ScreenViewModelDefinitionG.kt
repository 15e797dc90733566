/*
 * Koin definition that builds MechanicalViewModel, injecting LocationDependencies,
 * AccountValidator, ResourceProvider and AnalyticsTracker from the scope.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.contact.AccountValidator
import app.mechanical.ui.MechanicalViewModel
import app.resources.ResourceProvider
import app.usecase.LocationDependencies
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionG : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // All four are resolved by type in argument order, with no qualifier or parameters.
        return MechanicalViewModel(scope.get(LocationDependencies::class, null, null), scope.get(AccountValidator::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
