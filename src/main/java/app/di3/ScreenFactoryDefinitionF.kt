/*
 * Koin definition that builds FreightRgViewModel from the scope's CacheRepository and
 * AnalyticsTracker. ScreenFactoryDefinitionD resolves this type when it assembles
 * UserDataReviewViewModel.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.FreightRgViewModel
import app.validation3.CacheRepository
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionF : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return FreightRgViewModel(scope.get(CacheRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
