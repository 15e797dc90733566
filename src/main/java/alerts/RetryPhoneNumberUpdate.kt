/*
 * Retries the sync with the number currently held by the PhoneViewModel.
 */
package alerts

class RetryPhoneNumberUpdate(private val presenter: PhoneNumberPresenter) : () -> Unit {
    override fun invoke() {
        presenter.updatePhoneNumber(presenter.phoneNumberControl.phoneNumber)
    }
}
