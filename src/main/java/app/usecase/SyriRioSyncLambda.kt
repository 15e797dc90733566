/*
 * Calls acceptTerms on the freight register source; invoke returns Unit, discarding any result.
 */
package app.usecase

internal class SyriRioSyncLambda(
    private val useCase: FreightRegistrationUseCase
) {
    suspend operator fun invoke() {
        useCase.syriRioRepository.acceptTerms()
    }
}
