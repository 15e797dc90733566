package app.di3

import app.data.network.TruckDriverApi
import app.repository2.DigitalAccountRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies DigitalAccountRepositoryImpl. Its only dependency is the TruckDriverApi resolved from
 * the scope.
 */
object AccountDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        DigitalAccountRepositoryImpl(
                signedService = scope.get( TruckDriverApi::class, null, null)
        )

}
