/*
 * Koin definition that builds PrivacyUrlState from the string property keyed privacy_url.
 */
package app.di3

import app.policy.PrivacyUrlState
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object PrivacyViewModelDefinition : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // That property has to be present among the Koin properties when this definition is first
        // resolved.
        return PrivacyUrlState(scope.getProperty<String>("privacy_url"))
    }
}
