/*
 * Runs SyriRioSyncLambda over the view model's contract register use case, switching to that use
 * case's own coroutine context with withContext.
 */
package app.freight.details

import app.usecase.SyriRioSyncLambda
import kotlinx.coroutines.withContext

class RevalidateRequest(private val viewModel: FreightRegisterViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val useCase = viewModel.contractRegisterUseCase
        withContext(useCase.coroutineContextProvider.context) { SyriRioSyncLambda(useCase)() }
    }
}
