/*
 * Handles web states from the terms fragment's model. A LoadUrl state loads its URL into the
 * fragment's WebView. NoInternet sets the model's errorMessage to the connection error string, and
 * Failure sets it to the generic error string.
 */
package n2.terms

import app.base.WebViewModel
import br.com.dalderia.R

class TermsStateObserver(private val fragment: TermsOfUseFragment) :
    Function1<WebViewModel.WebState, Unit> {

    override fun invoke(state: WebViewModel.WebState) {
        when (state) {
            is WebViewModel.WebState.LoadUrl -> {
                fragment.binding.webView.loadUrl(state.url)
            }
            is WebViewModel.WebState.NoInternet -> {
                fragment.viewModel.errorMessage.set(fragment.getString(R.string.error_internet_connection))
            }
            is WebViewModel.WebState.Failure -> {
                fragment.viewModel.errorMessage.set(fragment.getString(R.string.default_error_message))

            }
        }
    }
}
