package app.di3

import app.sync.SendFreightRegisterScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds the ProcessStarter of FreightRegistrationUseCase: the scheduler of the freight register send worker. */
object ProcessStarterDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any =
        SendFreightRegisterScheduler(scope.androidContext())
}
