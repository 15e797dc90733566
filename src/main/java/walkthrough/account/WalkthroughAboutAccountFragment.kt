/*
 * Hosts the account walkthrough: a pager with one AccountStepFragment per WalkthroughStep, a page
 * indicator and a continue button. Page swipes go to the view model. It updates the step,
 * publishes a Presentation that the binding shows, and emits a ChangePage event that moves the
 * pager. Finish and Back events hand control to the shared home view model.
 */
package walkthrough.account

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.binding.WelcomePagerBinding
import app.cashback.ui.MultiClickListener
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import extensions.onPageChanged
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import app.analytics.AnalyticsEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalkthroughAboutAccountFragment : BaseFragment<WelcomePagerBinding>() {

    /**
     * Lazy, so the cast runs only when the adapter is built; a host that is not a
     * DigitalAccountHomeActivity makes it throw.
     */
    private val homeActivity: DigitalAccountHomeActivity by lazy {
        activity() as DigitalAccountHomeActivity
    }

    val viewModel: WalkthroughViewModel by viewModel()

    private val sharedViewModel: DigitalAccountHomeViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_walkthrough_about_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        viewModel.presentation.observeValues(this) {
            binding.uiState = it
        }

        viewModel.events.observeValues(this) {
            when (it) {
                is WalkthroughViewModel.WalkthroughEvent.Finish -> sharedViewModel.onDepositSelected(true)
                is WalkthroughViewModel.WalkthroughEvent.Back -> sharedViewModel.onAccountSelected()
                is WalkthroughViewModel.WalkthroughEvent.ChangePage -> binding.pager.currentItem = it.page
            }
        }

        // Each step's enum name goes into its page's arguments, and AccountStepFragment turns it
        // back into the step with valueOf.
        val itemList = WalkthroughStep.values().map { item ->
            AccountStepFragment().apply {
                val bundle = Bundle()
                bundle.putString("STEP_KEY", item.toString())
                arguments = bundle
            }
        }

        binding.pager.apply {
            // A limit equal to the page count, three here, keeps every step page alive while
            // swiping.
            offscreenPageLimit = itemList.size
            // changePage runs before trackEvent, so the tracked page is the one just selected.
            onPageChanged(onPageSelected = { page ->
                viewModel.changePage(page)
                viewModel.trackEvent(AnalyticsEvent.BANK_GOHOMEWALKTHROUGH_CHANGE_SWIPE)
            })
        }

        binding.pager.apply {
            adapter = FragmentListAdapter(
                homeActivity,
                itemList
            )
        }

        // The indicator starts at the view model's current step rather than always at the first
        // page.
        binding.indicator.bindPager(binding.pager, viewModel.currentStep.ordinal)

        binding.continueButton.setOnClickListener(MultiClickListener(this, 2))
    }
}
