/*
 * Loads the current user through the presenter and, when one exists, posts a dialog state whose
 * title is formatted with the user's phone number. A failed load or a null user both just run
 * onFinished.
 */
package alerts

import app.util2.AppUtils2.stripIfNumeric
import br.com.dalderia.R

class FetchUserPhoneNumber(val presenter: PhoneNumberPresenter, val onFinished: (() -> Unit)?) {
    suspend fun fetch() {
        presenter.executeSuspend { presenter.userDataUseCase.getCurrentUser() }.fold({
            onFinished?.invoke()
        }) {
            // A null user means no number to confirm, so the chain moves on.
            if (it == null) {
                onFinished?.invoke()
            } else {
                val number = it.phoneNumber
                presenter.state.setValue(
                    PhoneNumberPresenter.PhoneNumberState.ShowUpdatingPhoneNumberDialog(
                        presenter.resourceManager.getString(R.string.updating_phone_number_title)
                            .format(number.stripIfNumeric())
                    )
                )
            }
        }
    }
}
