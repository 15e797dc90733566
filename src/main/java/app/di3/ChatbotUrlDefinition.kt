/*
 * Returns the chatbot property from the scope, so that URL string can be injected as a dependency.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatbotUrlDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return scope.getProperty<String>("chatbot")
    }
}
