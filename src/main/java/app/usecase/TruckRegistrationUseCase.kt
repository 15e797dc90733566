/*
 * Groups the user and truck repositories, a Validator and a coroutine context provider;
 * RegisterFormCoroutine and RegisterTruckCoroutine use its userRepository.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.TruckRepository
import app.repository.UserRepository
import app.validation.Validator

class TruckRegistrationUseCase(
        val userRepository: UserRepository,
        val validatorResult: Validator,
        val truckRepository: TruckRepository,
        val coroutineContextProvider: AppCoroutines
)
