package app.di3

import app.validation3.ZipCodeValidator
import di.scope.Scope
import values.a_2

object SettingsRepositoryFactory : Function2<Scope, a_2, Any> {

    override fun invoke(scope: Scope, valueArray: a_2): Any = ZipCodeValidator(scope.get())
}
