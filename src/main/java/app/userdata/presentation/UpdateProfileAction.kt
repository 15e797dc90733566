/*
 * Saves the edited profile form by running an UpdateUserAction on the use case's context inside
 * executeSuspend; either outcome resets the validated flag.
 */
package app.userdata.presentation

import app.usecase.UpdateUserAction
import br.com.dalderia.domain.exception.DefaultException
import kotlinx.coroutines.withContext

class UpdateProfileAction(
    private val viewModel: UserDataViewModel,
    private val profile: FormPresentation
) {

    suspend operator fun invoke(){
        with(viewModel) {
            userDataUseCase.let { useCase ->
                executeSuspend {
                    withContext(useCase.coroutineContextProvider.getCoroutineContext()) {
                        // The fields are passed by position, so their order must match
                        // UpdateUserAction's parameters.
                        UpdateUserAction(
                            useCase,
                            profile.name,
                            profile.phoneNumber,
                            profile.license,
                            profile.zipCode,
                            profile.birthDate
                        )()
                    }
                }
            }.fold({ showUpdateError(it) }, {
                setValidated(false)
                // apply sets buttonLoading on the DATA value itself before it is published.
                viewState.value = LoadingState.DATA.apply { buttonLoading = false }
            })
        }
    }

}

/**
 * Called from invoke's failure branch; the dialog shows the exception's message.
 */
private fun UserDataViewModel.showUpdateError(error: DefaultException) {
    setValidated(false)
    events.value = UserDataEvent.ShowErrorDialog(error.message)
}
