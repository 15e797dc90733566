/*
 * Passes the contract code and value, both as unparsed strings, to fetchFreightCode and returns
 * its result.
 */
package app.usecase

internal class SyriRioSaveLambda(
    private val useCase: SyriRioListUseCase,
    private val contractCode: String,
    private val contractValue: String
) {
    suspend operator fun invoke() =
        useCase.syriRioRepository.fetchFreightCode(contractCode, contractValue)
}
