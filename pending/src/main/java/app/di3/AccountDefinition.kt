package app.di3

import app.data.network.TruckDriverApi
import app.repository2.DigitalAccountRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Supplies DigitalAccountRepositoryImpl. Its only dependency is the TruckDriverApi resolved from
 * the scope.
 */
object AccountDefinition : Function2<vm.a_2, tm.a_2, Any> {
    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        DigitalAccountRepositoryImpl(
                api = scope.b( TruckDriverApi::class, null, null)
        )

}
