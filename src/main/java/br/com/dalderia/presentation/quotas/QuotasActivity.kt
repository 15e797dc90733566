/*
 * Hosts the quotas screens in a fragment stack and binds one QuotasViewModel to the layout. On
 * creation it hands the view model's messages, actions and search-control events to separate
 * observer objects, then queues a ShowLoadingAction through runOnce. The back and help buttons
 * read the current fragment's tag and compare it with the simple class names of
 * SelectTraderFragment and TradersQuotasFragment to choose a params or trader analytics event. Any
 * other tag sends no event. The screen is tracked again on every resume.
 */
package br.com.dalderia.presentation.quotas

import app.util2.observeValues
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.FragmentStackActivity
import app.databinding.FragmentBinding
import app.quotas.QuotasActionHandler
import app.quotas.QuotasMessageObserver
import app.quotas.QuotasViewModel
import app.quotas.SelectTerminalNavigation
import app.quotas.ShowLoadingAction
import app.quotas.traders.TradersQuotasFragment
import app.trader.selection.SelectTraderFragment
import app.ui.util.applyImmersiveMode
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName

class QuotasActivity : FragmentStackActivity<FragmentBinding>() {

    /**
     * The view model is resolved through Koin on the first read of viewModel, not when the
     * activity is built, and the same instance is reused after that.
     */
    val viewModelLazy = lazy<QuotasViewModel> {
        getViewModel(QuotasViewModel::class, null, null)
    }
    val viewModel by viewModelLazy

    /**
     * The fragment stack places its fragments in the binding's container view.
     */
    override fun getContainerId(): Int = binding.fragmentContainer.id

    override fun onBackPressed() {
        val model = viewModel
        // A null tag, or a tag that matches neither fragment, skips tracking, but the activity
        // still goes back.
        val tag = currentFragmentTag()
        if (tag != null) {
            if (tag == SelectTraderFragment::class.java.simpleName) {
                model.analytics.trackEvent(AnalyticsEvent.QUOTAS_PARAMS_BACK_CLICK)
            } else if (tag == TradersQuotasFragment::class.java.simpleName) {
                model.analytics.trackEvent(AnalyticsEvent.QUOTAS_TRADER_BACK_CLICK)
            }
        }
        // Tracking runs before super, so the tag it reads is the one for the fragment being left.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        applyImmersiveMode()
        viewModel.messages.observeValues(this, QuotasMessageObserver(this))
        viewModel.actions.observeValues(this, QuotasActionHandler(this))
        viewModel.searchControl.events.observeValues(
            this,
            SelectTerminalNavigation(this)
        )

        with(viewModel) { runOnce(ShowLoadingAction(viewModel)) }

        with(binding) {
            // Help opens the tutorial; only the params and trader screens report the click.
            includedLayout.backButton.setOnClickListener {
                // The tag is read before OpenTutorial is set, so the event names the screen shown
                // at the tap, before the action handler reacts.
                val fragmentName = currentFragmentTag()
                // Assigning value directly works only on the main thread, which is where click
                // listeners run.
                viewModel.actions.value = QuotasViewModel.QuotasAction.OpenTutorial
                val event = when (fragmentName) {
                    SelectTraderFragment::class.java.simpleName -> AnalyticsEvent.QUOTAS_PARAMS_HELP_CLICK
                    TradersQuotasFragment::class.java.simpleName -> AnalyticsEvent.QUOTAS_TRADER_HELP_CLICK
                    else -> null
                }
                event?.let { viewModel.analytics.trackEvent(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.QUOTA)
    }

    override fun getLayoutRes(): Int = R.layout.activity_quotas

    companion object {
        const val defaultValue = 0
    }
}
