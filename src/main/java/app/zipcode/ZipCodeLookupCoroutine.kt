/*
 * Runs one address lookup for a zip code and writes the outcome back into the given
 * ZipCodeViewModel.
 */
package app.zipcode

import app.usecase.FetchAddressLocationAction
import kotlinx.coroutines.withContext

class ZipCodeLookupCoroutine(
        private val viewModel: ZipCodeViewModel,
        private val zipCode: String) {

    suspend fun run() {
        val result = viewModel.executeSuspend {
            with(viewModel.addressLocationUseCase) {
                // The fetch runs in the coroutineContext supplied by the use case's
                // coroutineContextProvider.
                withContext(coroutineContextProvider.coroutineContext) {
                    FetchAddressLocationAction(this@with, zipCode).execute()
                }
            }
        }

        // Both branches clear loading before their callback runs, so a callback reading state
        // already sees loading set to false.
        result.fold(
                { error ->
                    viewModel.state.setValue(viewModel.currentState().copy(loading = false))
                    viewModel.onError?.invoke(error)
                },
                { address ->
                    viewModel.state.setValue(viewModel.currentState().copy(loading = false))
                    // location is assigned before onSuccess fires, so the callback can read the
                    // fetched address.
                    viewModel.location = address
                    viewModel.onSuccess?.invoke()
                })
    }
}
