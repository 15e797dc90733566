/*
 * Shows a freight's details and reacts to the user's registration status for it. A fragment-scoped
 * view model owns the status check, the freight result, the detail state and one-off events. A
 * view model shared with the host activity supplies the selected freight, analytics and screen
 * actions. The selected freight's id is copied into the local model as registerKey, and the status
 * check is gated by the initialLoad flag that onStop re-arms. Each event then opens a dialog or
 * posts a screen action to the shared model, and dialog buttons log analytics and run an action
 * object or hand navigation back to the activity.
 */
package app.freight.details

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.util2.observe
import app.ui.binding2.FreightDetailBinding
import app.ui.util.getDrawableCompat
import app.ui.util.openWhatsapp
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.FullRegisterDeniedDialog
import br.com.dalderia.freight.presentation.detail.newfreight.FreightRegisterOptionDialog
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import br.com.dalderia.presentation.ui.dialog.FullScreenWhatsAppDialog
import freight.confirm.SyriRioViewModel
import freight.confirm.FreightDeniedCancelAction
import freight.confirm.FreightDeniedConfirmAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreightDetailFragment : BaseFragment<FreightDetailBinding>() {

    /**
     * Resolved on first use; the cast fails unless the host activity is a SyriRioActivity, which
     * the dialogs and WhatsApp or error helpers below rely on.
     */
    val freightActivity: SyriRioActivity by lazy { activity() as SyriRioActivity }
    /**
     * Koin view model scoped to this fragment, so its state and events belong to this screen only.
     */
    val viewModel by viewModel<FreightRegisterViewModel>()
    /**
     * Koin view model scoped to the host activity, shared with its other fragments; it carries the
     * selected freight, analytics and navigation actions.
     */
    val sharedViewModel by sharedViewModel<SyriRioViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_freight_new_details
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a dialog or another screen logs FREIGHT_ITEM
        // again.
        sendScreenName(ScreenName.FREIGHT_ITEM)
        // The check-and-clear means the status check runs at most once per arming; a resume
        // without an intervening onStop, such as after a dialog, does not check again.
        if (viewModel.initialLoad.compareAndSet(true, false)) {
            viewModel.checkRegisterStatus()
        }
    }

    override fun onStop() {
        super.onStop()
        // Re-arms the flag so the next resume after leaving the screen checks the registration
        // status again.
        viewModel.initialLoad.set(true)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // The layout binds directly to the view model as its state holder.
        binding.setDetailState(viewModel)

        observe(sharedViewModel.freight, viewLifecycleOwner) {
            // A null freight or id yields an empty key rather than null.
            viewModel.registerKey = it?.id.orEmpty()
        }

        observe(viewModel.freightResult, viewLifecycleOwner) {
            binding.setFreight(it)
        }

        observe(viewModel.state, viewLifecycleOwner) {
            binding.setDetailItem(it)
        }

        // Each event type maps to exactly one reaction: a dialog, a screen action on the shared
        // model, or an activity helper.
        observe(viewModel.events, viewLifecycleOwner) {
            when (it) {
                is FreightRegisterViewModel.FreightEvent.ShowSignUpIntro -> {
                    // Full-screen help dialog: positive opens WhatsApp help through
                    // WhatsAppHelpAction, and cancelling sends the user back to the freight list
                    // through the shared screen actions.
                    FullScreenWhatsAppDialog()
                        .setDrawable(freightActivity.getDrawableCompat(R.drawable.ic_support_alert))
                        .setDescription(getString(R.string.freight_register_status_pending_title))
                        .setHint(getString(R.string.freight_register_status_pending_contact))
                        .setListenerPositive(WhatsAppHelpAction(this@FreightDetailFragment))
                        .setListenerCancel {
                            sharedViewModel.screenActions.setValue(SyriRioViewModel.ScreenAction.ShowFreightList)
                        }
                        .addScreenViewEvents(ScreenName.FREIGHT_REVIEW, screenNameOut = ScreenName.FREIGHT_ITEM)
                        .show(childFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.ShowFreightForm -> {
                    // Informational dialog built from the in-analysis strings; the positive
                    // listener is empty, so the button runs no action of its own.
                    DefaultDialogFragment()
                        .setDescription(getString(R.string.freight_register_status_in_analysis_title))
                        .setHint(getString(R.string.freight_register_status_in_analysis_description))
                        .setPositiveText(getString(R.string.got_it))
                        .setListenerPositive { }
                        .show(childFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.ShowProfileReview -> {
                    // Shown on the activity's fragment manager rather than this fragment's child
                    // manager, and both actions receive the activity.
                    FullRegisterDeniedDialog()
                        .setListenerPositive(FreightDeniedConfirmAction(freightActivity))
                        .setListenerCancel(FreightDeniedCancelAction(freightActivity))
                        .show(freightActivity.supportFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.ShowIncompleteRegister -> {
                    // Asks whether to register: confirming logs the confirm click and then builds
                    // and immediately invokes SignUpIntroConfirmAction, while both the negative
                    // button and cancel log the same cancel event.
                    FreightRegisterOptionDialog()
                        .setDescription(getString(R.string.freight_new_register_title))
                        .setHint(getString(R.string.freight_new_register_subtitle))
                        .setPositiveText(getString(R.string.freight_new_register_yes))
                        .setNegativeText(getString(R.string.freight_new_register_no))
                        .setListenerPositive {
                            sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_REGISTER_CONFIRM_CLICK)
                            SignUpIntroConfirmAction(this@FreightDetailFragment)()
                        }
                        .setListenerNegative { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_REGISTER_CANCEL_CLICK) }
                        .setListenerCancel { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_REGISTER_CANCEL_CLICK) }
                        .addScreenViewEvents(ScreenName.FREIGHT_REGISTER, screenNameOut = ScreenName.FREIGHT_ITEM)
                        .show(childFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.ShowRegisterSuccess -> {
                    // Same dialog type as above with the continue-register text; confirming logs
                    // the click and returns to the freight list, and declining or cancelling only
                    // logs.
                    FreightRegisterOptionDialog()
                        .setDescription(getString(R.string.freight_new_register_title))
                        .setHint(getString(R.string.freight_new_register_subtitle))
                        .setPositiveText(getString(R.string.freight_new_continue_register_yes))
                        .setNegativeText(getString(R.string.cancel))
                        .setListenerPositive {
                            sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PENDING_CONFIRM_CLICK)
                            sharedViewModel.screenActions.setValue(SyriRioViewModel.ScreenAction.ShowFreightList)
                        }
                        .setListenerNegative { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PENDING_CANCEL_CLICK) }
                        .setListenerCancel { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PENDING_CANCEL_CLICK) }
                        .addScreenViewEvents(ScreenName.FREIGHT_PENDING, screenNameOut = ScreenName.FREIGHT_ITEM)
                        .show(childFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.ShowFreightAvailableDates -> {
                    // The freight is stored before ShowProgress is posted, so whatever handles
                    // that action already sees it; setting it also re-runs the freight observer
                    // above, so registerKey follows the new freight's id.
                    sharedViewModel.freight.setValue(it.freight)
                    sharedViewModel.screenActions.setValue(SyriRioViewModel.ScreenAction.ShowProgress)
                }
                is FreightRegisterViewModel.FreightEvent.ShowLoading -> {
                    // Dialog built from the expired/revalidate strings: positive runs
                    // ProfileReviewConfirmAction, and declining or cancelling logs the revalidate
                    // cancel event.
                    FreightRegisterOptionDialog()
                        .setDescription(getString(R.string.freight_new_expired_title))
                        .setHint(getString(R.string.freight_new_expired_description))
                        .setPositiveText(getString(R.string.freight_new_revalidate_yes))
                        .setNegativeText(getString(R.string.not_now))
                        .setListenerPositive(ProfileReviewConfirmAction(this@FreightDetailFragment))
                        .setListenerNegative { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_REVALIDATE_CANCEL_CLICK) }
                        .setListenerCancel { sharedViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_REVALIDATE_CANCEL_CLICK) }
                        .addScreenViewEvents(ScreenName.FREIGHT_PROFILE_REVIEW, screenNameOut = ScreenName.FREIGHT_ITEM)
                        .show(childFragmentManager)
                }
                is FreightRegisterViewModel.FreightEvent.OpenWhatsApp -> freightActivity.openWhatsapp(it.url)
                is FreightRegisterViewModel.FreightEvent.ShowErrorDialog -> freightActivity.showErrorDialogForActivity(it.message)
                is FreightRegisterViewModel.FreightEvent.ShowHelpEvent -> {
                    // No close icon and not cancelable, so the positive button is the only way
                    // out, and it re-runs the status check, which can raise another event.
                    FullScreenDefaultDialog().setDrawable(freightActivity.getDrawableCompat(R.drawable.ic_support_search))
                        .showCloseIcon(false)
                        .setDialogCancelable(false)
                        .setDescription(getString(R.string.freight_register_status_revalidate_title))
                        .setHint(getString(R.string.freight_register_status_revalidate_subtitle))
                        .setListenerPositive { viewModel.checkRegisterStatus() }
                        .show(childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val INDEX = 0
    }
}
