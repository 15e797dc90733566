/*
 * Koin definition that assembles an SmsTokenValidator from four dependencies resolved from the
 * scope: UserRepository, Validator, Logger and AppCoroutines.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.contact.AppCoroutines
import app.repository.UserRepository
import app.usecase.SmsTokenValidator
import app.validation.Validator
import logging.Logger

object AddressUseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Every lookup passes a null qualifier and null parameters, so each of the four types needs an
     * unqualified definition reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        SmsTokenValidator(
                userRepository = scope.get(UserRepository::class, null, null),
                validatorResult = scope.get(Validator::class, null, null),
                log = scope.get(Logger::class, null, null),
                coroutineContextProvider = scope.get(AppCoroutines::class, null, null)
        )
}
