/*
 * Maps each WaitListViewModel.NavigationEvent to one fragment change on the DigitalAccountActivity
 * it holds. Back and UserInWaitList call setRootFragment with the introduction screen or the
 * already-in-the-list screen. Every other branch calls addFragment with a new instance of a form
 * screen, such as birthdate, gender, marital status, mother name, zip code, address, or the
 * AlvaRio intro and result screens. AddressValidated also removes the loading dialog by tag before
 * adding its screen.
 */
package app.waitlist

import app.address.NumberComplementFragment
import app.address.StreetNeighborhoodFragment
import app.address.ZipCodeConfirmationFragment
import app.gender.GenderFragment
import app.alvario.AlvaRioIntroFragment
import app.alvario.AlvaRioResultFragment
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

internal class DigitalAccountNavigationHandler(private val activity: DigitalAccountActivity) :
        Function1<WaitListViewModel.NavigationEvent, Unit> {

    override fun invoke(event: WaitListViewModel.NavigationEvent) {
        // Each branch creates a fresh fragment instance, so nothing held by an earlier fragment of
        // the same type is carried over. Back resets the root to the introduction screen instead
        // of removing only the top fragment.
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
            is NavigationEvent.AddressValidated -> {
                // This uses the same tag that DigitalAccountEffectHandler dismisses for
                // DisplayDefaultErrorDialog. The dialog is removed before the intro screen is
                // added so it does not stay over that screen.
                activity.dismissFragmentByTag(tag = "LoadingDialogParamsFragment")
                activity.addFragment(
                        fragment = AlvaRioIntroFragment()
                )
            }
            is NavigationEvent.ShowError -> {
                // Unlike AddressValidated, this branch leaves any loading dialog in place while
                // adding the result screen.
                activity.addFragment(
                        fragment = AlvaRioResultFragment()
                )
            }
            is NavigationEvent.UserInWaitList ->
                activity.setRootFragment(
                        AlreadyInTheListFragment(),
                )
        }
    }
}
