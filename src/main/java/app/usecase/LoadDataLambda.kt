/*
 * Suspending callable that returns the account status from the digital account repository.
 */
package app.usecase

class LoadDataLambda(
    val dependencies : DigitalAccountUseCases
) {

    suspend operator fun invoke() =
        dependencies.digitalAccountRepository.getAccountStatus()
}
