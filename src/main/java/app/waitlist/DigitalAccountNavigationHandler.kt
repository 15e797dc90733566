package app.waitlist

// PENDING import app.address.NumberComplementFragment
// PENDING import app.address.StreetNeighborhoodFragment
// PENDING import app.address.ZipCodeConfirmationFragment
// PENDING import app.gender.GenderFragment
// PENDING import app.alvario.AlvaRioIntroFragment
// PENDING import app.alvario.AlvaRioResultFragment
// PENDING import app.mothername.MotherNameFragment
import app.ui.fragment.AlreadyInTheListFragment
import app.ui.fragment.ImportantAboutDigitalAccountFragment
import app.ui.fragment.IntroductionFragment
// PENDING import app.ui.maritalstatus.MaritalStatusFragment
import app.ui.util.dismissFragmentByTag
import app.waitlist.WaitListViewModel.NavigationEvent
// PENDING import app.zipcode.ZipCodeFragment
// PENDING import account.birthdate.AccountBirthdateFragment
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
// PENDING import ralrabex.RalraBexFragment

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
            // PENDING is NavigationEvent.OpenLink ->
                // PENDING activity.addFragment(
                        // PENDING fragment = RalraBexFragment(),
                // PENDING )
            // PENDING is NavigationEvent.Retry ->
                // PENDING activity.addFragment(
                        // PENDING fragment = AccountBirthdateFragment(),
                // PENDING )
            // PENDING is NavigationEvent.Cancel ->
                // PENDING activity.addFragment(
                        // PENDING fragment = GenderFragment(),
                // PENDING )
            // PENDING is NavigationEvent.Close ->
                // PENDING activity.addFragment(
                        // PENDING fragment = MaritalStatusFragment(),
                // PENDING )
            // PENDING is NavigationEvent.DismissDialog ->
                // PENDING activity.addFragment(
                        // PENDING fragment = MotherNameFragment(),
                // PENDING )
            // PENDING is NavigationEvent.MotherNameContinue ->
                // PENDING activity.addFragment(fragment = ZipCodeFragment())
            // PENDING is NavigationEvent.PostalCodeContinue ->
                // PENDING activity.addFragment(
                        // PENDING fragment = ZipCodeConfirmationFragment()
                // PENDING )
            // PENDING is NavigationEvent.OpenSupport ->
                // PENDING activity.addFragment(
                        // PENDING fragment = StreetNeighborhoodFragment()
                // PENDING )
            // PENDING is NavigationEvent.MainAddressContinue ->
                // PENDING activity.addFragment(
                        // PENDING fragment = NumberComplementFragment()
                // PENDING )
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
