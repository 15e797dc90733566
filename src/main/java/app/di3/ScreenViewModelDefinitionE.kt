/*
 * Koin definition that builds HomeViewModel from UserUseCases, AnalyticsTracker,
 * GlobalContextWriter, TerminalViewModel and TravelViewModel. Each is resolved by type from the
 * same scope, in argument order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.globalcontext.GlobalContextWriter
import app.home.HomeViewModel
import app.home.TerminalViewModel
import app.home.TravelViewModel
import app.usecase.UserUseCases
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionE : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The two nested view models come from the scope rather than being constructed here, so
        // their lifetime follows their own registrations.
        return HomeViewModel(scope.get(UserUseCases::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(GlobalContextWriter::class, null, null), scope.get(TerminalViewModel::class, null, null), scope.get(TravelViewModel::class, null, null))
    }
}
