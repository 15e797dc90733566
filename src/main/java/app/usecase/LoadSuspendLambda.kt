/*
 * Suspending callable that returns the repository's getUserInTheList answer unchanged.
 */
package app.usecase

class LoadSuspendLambda(
    val dependencies : DigitalAccountUseCases
) {
    suspend operator fun invoke() =
        dependencies.digitalAccountRepository.getUserInTheList()

}
