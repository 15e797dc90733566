/*
 * Hosts the digital account waitlist flow as a stack of fragments driven by a shared
 * WaitListViewModel. onCreate wires the view model's navigation, UI-event and validated streams to
 * handler objects, registers on the view model's event bus, then fires the initial Back navigation
 * and a one-time data load. Back presses go to the base stack first; the current fragment tag then
 * picks an analytics event and may reset validation. Camera results arrive over the bus and are
 * stored as the view model's picture file. Each one then becomes either an error navigation or a
 * toast, depending on the visible fragment.
 */
package br.com.dalderia.digitalaccount.presentation.interest

import android.os.Bundle
import app.address.NumberComplementFragment
import app.address.StreetNeighborhoodFragment
import app.address.ZipCodeConfirmationFragment
import app.analytics.AnalyticsEvent
import app.base.FragmentStackActivity
import account.birthdate.AccountBirthdateFragment
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import app.camera.capture.CameraEvent
import app.binding.FragmentContainerBinding
import app.ui.fragment.AlreadyInTheListFragment
import app.ui.fragment.ImportantAboutDigitalAccountFragment
import app.ui.fragment.IntroductionFragment
import app.gender.GenderFragment
import ralrabex.RalraBexFragment
import org.greenrobot.eventbus.Subscribe
import app.alvario.AlvaRioIntroFragment
import app.alvario.AlvaRioResultFragment
import app.util2.observeValues
import app.ui.maritalstatus.MaritalStatusFragment
import app.mothername.MotherNameFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.waitlist.DigitalAccountEffectHandler
import app.waitlist.DigitalAccountNavigationHandler
import app.waitlist.DigitalAccountToggleHandler
import app.waitlist.LoadDataTrigger
import app.waitlist.UnitCallbackWrapper
import app.waitlist.WaitListViewModel
import app.zipcode.ZipCodeFragment

class DigitalAccountActivity : FragmentStackActivity<FragmentContainerBinding>() {

    val viewModel by viewModel<WaitListViewModel>()

    override fun getContainerId(): Int = binding.container.id

    /**
     * The tag is read only after super.onBackPressed() returns, so any change the base class makes
     * to the stack is already reflected in the event that gets tracked.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val viewModel = viewModel
        val currentFragmentTag: String? = currentFragmentTag()
        // Maps each known fragment tag to its back-click event; the two license-shot fragments
        // share one event, and a null or unlisted tag tracks nothing.
        when (currentFragmentTag) {
            AccountBirthdateFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_BIRTHDATE_BACK_CLICK)
            AlreadyInTheListFragment::class.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_ACKNOWLEDGE_BACK_CLICK)
            GenderFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_GENDER_BACK_CLICK)
            ImportantAboutDigitalAccountFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANK_WAITLIST_BACK_CLICK)
            IntroductionFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.HOME_BANK_WAITILIST_BACK_CLICK)
            RalraBexFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_EMPLOYEMENT_BACK_CLICK)
            AlvaRioIntroFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_BACK_CLICK)
            AlvaRioResultFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_BACK_CLICK)
            MaritalStatusFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MARITALSTAT_BACK_CLICK)
            MotherNameFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MOTHERNAME_BACK_CLICK)
            NumberComplementFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_ADDRESSCOMP_BACK_CLICK)
            StreetNeighborhoodFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_MAINADDRESS_BACK_CLICK)
            ZipCodeFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_POSTALCODE_BACK_CLICK)
            ZipCodeConfirmationFragment::class.java.simpleName -> viewModel.analytics.trackEvent(AnalyticsEvent.BANKWAITLIST_CITYPOSTALCODE_BACK_CLICK)
        }
        // Leaving from the introduction or the important-info screen clears validated, which
        // DigitalAccountToggleHandler observes.
        when (currentFragmentTag) {
            IntroductionFragment::class.java.simpleName,
            ImportantAboutDigitalAccountFragment::class.java.simpleName -> viewModel.validated.value = false
        }
    }

    /**
     * Called by the view model's event bus, so it only receives a CameraEvent while the activity
     * is registered, between onCreate and onDestroy.
     */
    @Subscribe
    fun onCameraEvent(cameraEvent: CameraEvent) {
        // An event without a file is ignored entirely and leaves pictureFile untouched.
        val cameraEventFile = cameraEvent.file ?: return
        val viewModel = viewModel
        val currentFragmentTag: String? = currentFragmentTag()
        // The file is stored before the tag check, so it is kept even when no fragment tag is
        // available and nothing else happens.
        viewModel.pictureFile = cameraEventFile
        // On the AlvaRioIntroFragment screen a photo produces the ShowError navigation; on any
        // other screen the file path is shown as a toast.
        currentFragmentTag?.let { fragmentTag ->
            if (fragmentTag == AlvaRioIntroFragment::class.java.simpleName) {
                viewModel.navigation.value = WaitListViewModel.NavigationEvent.ShowError
            } else {
                viewModel.toastMessage.value = cameraEventFile.absolutePath
            }
            Unit
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_digital_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        // Observers are attached to this activity's lifecycle before the initial navigation value
        // is pushed below.
        viewModel.navigation.observeValues(this, DigitalAccountNavigationHandler(this))
        viewModel.uiEvents.observeValues(this, DigitalAccountEffectHandler(this))
        viewModel.validated.observeValues(this, DigitalAccountToggleHandler(this))
        // Paired with bus.unregister(this) in onDestroy; both must change together.
        viewModel.bus.register(this)
        binding.viewModel = viewModel
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        with(viewModel) {
            navigation.value = WaitListViewModel.NavigationEvent.Back
            runOnce(LoadDataTrigger(viewModel))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bus.unregister(this)
    }

    /**
     * A null errorText becomes an empty hint, the generic error title is used as the description,
     * and a null onConfirm is still passed through UnitCallbackWrapper.
     */
    fun showErrorDialog(errorText: String?, cancelable: Boolean, onConfirm: (() -> Unit)? = null) {
        DefaultDialogFragment()
            .setHint(errorText.orEmpty())
            .setDescription(getString(R.string.error_title))
            .setPositiveText(getString(R.string.got_it))
            .setListenerPositive(UnitCallbackWrapper(onConfirm))
            .setDialogCancelable(cancelable)
            .show(supportFragmentManager)
    }

    companion object {

        const val REQUEST_CODE = 0

    }

}
