/*
 * Builds a ZipCodeValidator around one dependency that the scope resolves from the constructor
 * parameter's type.
 */
package app.di3

import app.validation3.ZipCodeValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SettingsRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = ZipCodeValidator(scope.get())
}
