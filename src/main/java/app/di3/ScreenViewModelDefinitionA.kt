/*
 * Koin definition that builds SelectTraderViewModel from five scope bindings, resolved by type in
 * argument order: TerminalUseCase, QuotasUseCase, ResourceProvider, EventBus and AnalyticsTracker.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.resources.ResourceProvider
import app.trader.selection.SelectTraderViewModel
import app.usecase.QuotasUseCase
import app.usecase.TerminalUseCase
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionA : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The EventBus comes from the scope rather than from EventBus.getDefault(), so it is
        // whichever bus the module binds.
        return SelectTraderViewModel(scope.get(TerminalUseCase::class, null, null), scope.get(QuotasUseCase::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(EventBus::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
