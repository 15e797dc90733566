package app.di3

import app.policy.PrivacyUrlState
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object PrivacyViewModelDefinition : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // The "privacy_url" key must match the name the property is registered under in the scope.
        return PrivacyUrlState(scope.getProperty<String>("privacy_url"))
    }
}
