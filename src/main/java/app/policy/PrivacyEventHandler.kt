/*
 * Turns each web state from the privacy screen's view model into a UI effect. A URL to load goes
 * straight to the activity's web view. A lack of connection and a general failure each put their
 * own error string into the view model's error message.
 */
package app.policy

import app.base.WebViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.policy.PrivacyActivity

class PrivacyEventHandler(private val activity: PrivacyActivity): (WebViewModel.WebState) -> Unit {

    override fun invoke(state: WebViewModel.WebState) {

        when (state) {
            is WebViewModel.WebState.LoadUrl -> {
                activity.binding.webView.loadUrl(state.url)
            }

            is WebViewModel.WebState.NoInternet -> {
                activity.viewModel.errorMessage.set(activity.getString(R.string.error_internet_connection))
            }

            is WebViewModel.WebState.Failure -> {
                activity.viewModel.errorMessage.set(activity.getString(R.string.default_error_message))
            }
        }

    }
}
