/*
 * Returns the warehouse fetched from the freight registration use case's register source.
 */
package app.usecase

internal class SyriRioLambda(
    private val useCase: FreightRegistrationUseCase
) {
    suspend operator fun invoke() = useCase.syriRioRepository.getWarehouse()
}
