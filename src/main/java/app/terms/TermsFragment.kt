/*
 * Hosts a JavaScript-enabled web view for the terms screen and binds TermsViewModel to the layout.
 * View-model state goes into the binding's stateModel. Web events either load the URL or set an
 * error text. Terms events either show an error dialog or ask the activity-shared home view model
 * to open the deposit hub.
 */
package app.terms

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.WebViewModel.WebState.Failure
import app.base.WebViewModel.WebState.LoadUrl
import app.base.WebViewModel.WebState.NoInternet
import app.binding.WebViewBinding
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import app.terms.TermsViewModel.TermsEvent
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsFragment : BaseFragment<WebViewBinding>() {

    val viewModel by viewModel<TermsViewModel>()
    /**
     * Scoped to the host activity, so the ShowDepositHub value set below reaches the home view
     * model instance the activity itself holds.
     */
    private val sharedViewModel by sharedViewModel<DigitalAccountHomeViewModel>()
    /**
     * Cast on first use, so the host must be a DigitalAccountHomeActivity when an error dialog is
     * shown, or this throws ClassCastException.
     */
    private val homeActivity by lazy { activity() as DigitalAccountHomeActivity }

    override fun getLayoutRes(): Int = R.layout.fragment_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = TermsWebViewClient(this)

        viewModel.state.observeValues(this) {
            binding.stateModel = it
        }

        // No-internet and failure events show no dialog; they only store a localized text in the
        // view model's errorMessage.
        viewModel.events.observeValues(this) { event ->
            when (event) {
                is LoadUrl -> binding.webView.loadUrl(event.url)
                is NoInternet -> viewModel.errorMessage.set(getString(R.string.error_internet_connection))
                is Failure -> viewModel.errorMessage.set(getString(R.string.default_error_message))
            }
        }

        viewModel.events2.observeValues(this) { event ->
            when (event) {
                is TermsEvent.ShowErrorDialog -> homeActivity.showErrorDialogForActivity(event.message)
                is TermsEvent.ContinueEvent ->
                    sharedViewModel.events.value =
                        DigitalAccountHomeViewModel.HomeEvent.ShowDepositHub
            }
        }

        // Called only after every observer is registered, so events raised while loading are seen
        // by this fragment.
        viewModel.load()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
