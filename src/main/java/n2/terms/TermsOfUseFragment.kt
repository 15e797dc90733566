/*
 * Shows the terms of use in a WebView. When the view is created, the fragment binds the shared
 * toolbar model and its own web model into the layout, enables JavaScript and attaches
 * TermsWebViewClient. It then registers TermsStateObserver for the web model's events before
 * calling load. Each resume sets the toolbar title and reports the screen name.
 */
package n2.terms

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import app.ui.binding.WebPageBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsOfUseFragment : BaseFragment<WebPageBinding>() {

    // Shared with the hosting activity, which owns the toolbar state
    private val toolbarViewModel: CashBackViewModel by sharedViewModel()
    /**
     * Public so that TermsStateObserver can set the error message on it.
     */
    val viewModel: CashbackTermsUseCase by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_terms_of_use
    override fun onResume() {
        super.onResume()
        toolbarViewModel.setTitle(getString(R.string.terms_and_conditions))
        sendScreenName(ScreenName.CASHBACK_DIESEL_TERMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(toolbarViewModel)
        binding.setUiState(viewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = TermsWebViewClient(this)
        viewModel.events.observeValues(viewLifecycleOwner, TermsStateObserver(this))
        viewModel.load()
    }
}
