package app.waitlist

import app.address.NumberComplementFragment
import app.address.StreetNeighborhoodFragment
import app.address.ZipCodeConfirmationFragment
import app.gender.GenderFragment
// PENDING import app.alvario.AlvaRioIntroFragment
// PENDING import app.alvario.AlvaRioResultFragment
import app.mothername.MotherNameFragment
import app.ui.fragment.AlreadyInTheListFragment
import app.ui.fragment.ImportantAboutDigitalAccountFragment
import app.ui.fragment.IntroductionFragment
import app.ui.maritalstatus.MaritalStatusFragment
import app.ui.util.dismissFragmentByTag
import app.waitlist.WaitListViewModel.NavigationEvent
import app.zipcode.ZipCodeFragment
import account.birthdate.AccountBirthdateFragment
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import ralrabex.RalraBexFragment

/**
 * Maps each WaitListViewModel navigation event to the fragment the activity shows next.
 */
internal class DigitalAccountNavigationHandler(private val activity: DigitalAccountActivity) :
        Function1<WaitListViewModel.NavigationEvent, Unit> {

    override fun invoke(event: WaitListViewModel.NavigationEvent) {
        // Back and UserInWaitList replace the root fragment. Every other event adds a fragment on
        // top of the current one.
        when (event) {
            is NavigationEvent.Back ->
                activity.setRootFragment(
                        IntroductionFragment(),
                )
            is NavigationEvent.Finish ->
                activity.addFragment(
                        fragment = ImportantAboutDigitalAccountFragment()
                )
            is NavigationEvent.OpenLink ->
                activity.addFragment(
                        fragment = RalraBexFragment(),
                )
            is NavigationEvent.Retry ->
                activity.addFragment(
                        fragment = AccountBirthdateFragment(),
                )
            is NavigationEvent.Cancel ->
                activity.addFragment(
                        fragment = GenderFragment(),
                )
            is NavigationEvent.Close ->
                activity.addFragment(
                        fragment = MaritalStatusFragment(),
                )
            is NavigationEvent.DismissDialog ->
                activity.addFragment(
                        fragment = MotherNameFragment(),
                )
            is NavigationEvent.MotherNameContinue ->
                activity.addFragment(fragment = ZipCodeFragment())
            is NavigationEvent.PostalCodeContinue ->
                activity.addFragment(
                        fragment = ZipCodeConfirmationFragment()
                )
            is NavigationEvent.OpenSupport ->
                activity.addFragment(
                        fragment = StreetNeighborhoodFragment()
                )
            is NavigationEvent.MainAddressContinue ->
                activity.addFragment(
                        fragment = NumberComplementFragment()
                )
            // PENDING is NavigationEvent.AddressValidated -> {
                // PENDING // Dismisses the loading dialog by its tag before the next screen is added. The tag
                // PENDING // must match the one that dialog was shown under, or nothing is dismissed.
                // PENDING dismissFragmentByTag(activity, tag = "LoadingDialogParamsFragment")
                // PENDING activity.addFragment(
                        // PENDING fragment = AlvaRioIntroFragment()
                // PENDING )
            // PENDING }
            // PENDING is NavigationEvent.ShowError -> {
                // PENDING // Unlike AddressValidated, this branch dismisses no loading dialog.
                // PENDING activity.addFragment(
                        // PENDING fragment = AlvaRioResultFragment()
                // PENDING )
            // PENDING }
            is NavigationEvent.UserInWaitList ->
                activity.setRootFragment(
                        AlreadyInTheListFragment(),
                )
            // Until the form steps above come in from pending/.
            else -> Unit
        }
    }
}
