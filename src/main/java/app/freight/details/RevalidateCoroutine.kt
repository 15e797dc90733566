/*
 * Runs RevalidateRequest through the view model's executeSuspend, then folds the outcome: a
 * DefaultException goes to ErrorDialogReference and a Unit result goes to
 * RevalidateSuccessHandler.
 */
package app.freight.details

import kotlinx.coroutines.CoroutineScope

class RevalidateCoroutine(private val viewModel: FreightRegisterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.executeSuspend(RevalidateRequest(viewModel))
            .fold(ErrorDialogReference(viewModel), RevalidateSuccessHandler(viewModel))
    }
}
