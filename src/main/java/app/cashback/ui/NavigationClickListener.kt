/*
 * Routes clicks for seven targets by the integer action given at construction. The digital-account
 * branch reads the tag of the fragment now shown and logs the close or back event that belongs to
 * that screen. It then sets the wait-list navigation to Close. The other branches set a receipt or
 * queue event, dismiss a dialog, or click a button on a dialog so that the button's own handler
 * runs.
 */
package app.cashback.ui

import app.analytics.AnalyticsEvent
import android.view.View
import account.birthdate.AccountBirthdateFragment
import app.address.NumberComplementFragment
import app.address.StreetNeighborhoodFragment
import app.address.ZipCodeConfirmationFragment
import app.gender.GenderFragment
import app.alvario.AlvaRioIntroFragment
import app.alvario.AlvaRioResultFragment
import app.mothername.MotherNameFragment
import app.ui.maritalstatus.MaritalStatusFragment
import app.waitlist.WaitListViewModel
import app.zipcode.ZipCodeFragment
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import br.com.dalderia.freight.presentation.concierge.ConciergeSuccessDialog
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorModelDialog
import br.com.dalderia.presentation.freight.contract.register.user.licensecode.LicenseCodeInfoDialog
import br.com.dalderia.presentation.home.HomeQueuePositionCardWidget
import br.com.dalderia.presentation.scheduling.journey.delay.JourneyDelayInfoDialog
import ralrabex.RalraBexFragment
import app.home.HomeFragment

/**
 * Each action needs a target of the type its branch casts to; any value other than 0 to 5 reaches
 * the last branch.
 */
class NavigationClickListener(val target: Any, val action: Int): View.OnClickListener {

   override fun onClick(view: View) {
      when (action) {
         0 -> {
            (target as CustomerBalanceFragment).redeemViewModel.navigationEvents.value = cashback.ui.lambdas.CashBackViewModel.NavigationEvent.NavigateToReceipt
         }
         1 -> {
            val activity = target as DigitalAccountActivity
            val viewModel = activity.viewModel
            val tag = activity.currentFragmentTag()
            // With no current fragment tag, nothing happens: no event is logged and the screen
            // stays open.
            if (tag != null) {
               // Tracks the close event of the screen that is currently shown
               when (tag) {
                  AccountBirthdateFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_BIRTHDATE_CLOSE_CLICK)
                  GenderFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_GENDER_CLOSE_CLICK)
                  RalraBexFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_EMPLOYEMENT_CLOSE_CLICK)
                  // The intro screen logs a back event rather than a close event.
                  AlvaRioIntroFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_BACK_CLICK)
                  AlvaRioResultFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_CLOSE_CLICK)
                  MaritalStatusFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MARITALSTAT_CLOSE_CLICK)
                  MotherNameFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MOTHERNAME_CLOSE_CLICK)
                  NumberComplementFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_ADDRESSCOMP_CLOSE_CLICK)
                  StreetNeighborhoodFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MAINADDRESS_CLOSE_CLICK)
                  ZipCodeFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_POSTALCODE_CLOSE_CLICK)
                  ZipCodeConfirmationFragment::class.java.simpleName ->
                     viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_CITYPOSTALCODE_CLOSE_CLICK)
               }
               if (tag == AlvaRioResultFragment::class.java.simpleName) {
                  viewModel.navigation.value = WaitListViewModel.NavigationEvent.Close
               } else {
                  viewModel.navigation.value = WaitListViewModel.NavigationEvent.Close
               }
            }
         }
         // Clicking the close button runs whatever listener the dialog set on it, instead of
         // repeating that logic here.
         2 -> {
            (target as ConciergeSuccessDialog).binding.closeButton.performClick()
         }
         // dismissAllowingStateLoss closes the dialog even after its state has been saved.
         3 -> {
            (target as TruckTractorModelDialog).dismissAllowingStateLoss()
         }
         // This goes through the confirm button's own listener.
         4 -> {
            (target as LicenseCodeInfoDialog).binding.confirmButton.performClick()
         }
         5 -> {
            // Posts OnStop to the queue-status view model, then tracks the select click through
            // trackState.
            with((target as HomeFragment).getQueueStatusViewModel()) { events.post(queueposition.QueuePositionViewModel.UiEvent.OnStop); trackState(AnalyticsEvent.HOME_QUEUEPOSITION_SELECT_CLICK) }
         }
         else -> {
            (target as JourneyDelayInfoDialog).binding.iconView.performClick()
         }
      }
   }
}
