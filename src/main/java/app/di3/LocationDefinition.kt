/*
 * Koin definition that creates a PhoneHintProvider bound to the Android context Koin was started
 * with.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.auth.PhoneHintProvider
import org.koin.android.ext.koin.androidContext

object LocationDefinition : Function2<Scope, DefinitionParameters, Any>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        PhoneHintProvider(context = scope.androidContext())
}
