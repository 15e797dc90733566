/*
 * Sets the loading state, runs SyriRioSaveLambda through executeSuspend with the view model's
 * contract name and number, and sends a failure to showError and a result to showTerms.
 */
package dorriren

import app.usecase.SyriRioSaveLambda
import kotlinx.coroutines.CoroutineScope

class LoadContractCoroutine(private val viewModel: UserDataViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.state.setValue(UserDataViewModel.UiState.LOADING)

        viewModel.executeSuspend {
            SyriRioSaveLambda(
                viewModel.syriRioUseCase,
                viewModel.contractName,
                viewModel.contractNumber
            )()!!
        }.fold(viewModel::showError, viewModel::showTerms)
    }
}
