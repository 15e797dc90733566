package n2.terms

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.CashBackViewModel
import app.ui.binding.WebPageBinding
import livedata.observeValues
import sharedmodels.resolveSharedViewModel
import viewmodels.resolveViewModel

class TermsOfUseFragment : BaseFragment<WebPageBinding>() {

    // Shared with the hosting activity, which owns the toolbar state
    private val toolbarViewModel: CashBackViewModel by lazy {
        resolveSharedViewModel(CashBackViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Public because TermsStateObserver reads it; resolved lazily on first access.
     */
    val viewModel: CashbackTermsUseCase by lazy {
        resolveViewModel(CashbackTermsUseCase::class, null, null)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_terms_of_use
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared title is reapplied whenever this screen returns.
        toolbarViewModel.setTitle(getString(R.string.terms_and_conditions))
        sendScreenName(ScreenName.CASHBACK_DIESEL_TERMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is the activity-shared toolbar model; uiState is this screen's terms model.
        binding.viewModel = toolbarViewModel
        binding.uiState = viewModel
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = TermsWebViewClient(this)
        // The observer is attached before load() starts the first request.
        viewModel.events.observeValues(this, TermsStateObserver(this))
        viewModel.load()
    }
}
