/*
 * Builds a ProfileRepository whose validator comes from calling the scope's b with the Validator
 * class.
 */
package app.di3

import app.validation.Validator
import app.validation3.ProfileRepository
import kotlin.jvm.functions.Function2

object TokenDefinition : Function2<vm.a_2, tm.a_2, Any> {
    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        ProfileRepository(validator = scope.b( Validator::class, null, null))
}
