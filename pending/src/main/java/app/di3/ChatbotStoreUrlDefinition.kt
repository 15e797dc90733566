package app.di3

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object ChatbotStoreUrlDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Returns the chatbot_trato_store property string, which is a separate key from chatbot.
        return scope.getProperty<String>("chatbot_trato_store")
    }
}
