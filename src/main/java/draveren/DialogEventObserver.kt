/*
 * Turns dialog events from the view model into UI. When it is invoked with ShowHelpDialog, it
 * builds the help dialog with an info icon and a close icon. It attaches screen-view analytics and
 * shows the dialog on the activity's support fragment manager. Every way of leaving the dialog
 * reports the same close-click analytics event through the activity's view model.
 */
package draveren

import app.ui.util.getDrawableCompat
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.loan.FullLoanHelperDialog
import br.com.dalderia.presentation.loan.DraveRenActivity
import draveren.DraveRenViewModel.ReduceInterestEvent

class DialogEventObserver(
    private val activity: DraveRenActivity,
) : (ReduceInterestEvent) -> Unit {

    override fun invoke(event: ReduceInterestEvent) {
        when (event) {
            is ReduceInterestEvent.ShowHelpDialog -> {
                // The negative, positive and cancel listeners all call trackCloseClick, so the
                // same event is logged whichever way the dialog is dismissed.
                FullLoanHelperDialog()
                    .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_info))
                    .showCloseIcon(true)
                    .addScreenViewEvents(
                        ScreenName.LOAN_REDUCE_INTEREST,
                        screenNameRecord = ScreenName.LOAN_VALUE,
                    )
                    .setListenerNegative { activity.viewModel.trackCloseClick() }
                    .setListenerPositive { activity.viewModel.trackCloseClick() }
                    .setListenerCancel { activity.viewModel.trackCloseClick() }
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
