package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BeagleUrlDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Provides the beagle_url property as a String, with no default value.
        return scope.getProperty<String>("beagle_url")
    }
}
