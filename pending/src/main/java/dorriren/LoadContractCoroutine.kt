package dorriren

import ll.b0_2

class LoadContractCoroutine(private val viewModel: UserDataViewModel) {

    suspend operator fun invoke(scope: b0_2) {
        // LOADING is posted first, then fold replaces it with ERROR or DATA.
        viewModel.state.l(UserDataViewModel.UiState.LOADING)

        viewModel.executeSuspend {
            viewModel.syriRioUseCase.run(
                viewModel.contractName,
                viewModel.contractNumber
            )
        }.fold(viewModel::showError, viewModel::showTerms)
    }
}
