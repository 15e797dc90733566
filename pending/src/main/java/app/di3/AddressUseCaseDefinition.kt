package app.di3

import app.contact.AppCoroutines
import app.repository.UserRepository
import app.usecase.SmsTokenValidator
import app.validation.Validator
import kotlin.jvm.functions.Function2
import logging.Logger

/**
 * Supplies an SmsTokenValidator. All four collaborators come from the same scope, each looked up
 * by class alone.
 */
object AddressUseCaseDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        SmsTokenValidator(
                userRepository = scope.b( UserRepository::class, null, null),
                validator = scope.b( Validator::class, null, null),
                logger = scope.b( Logger::class, null, null),
                appCoroutineStrategy = scope.b( AppCoroutines::class, null, null)
        )
}
