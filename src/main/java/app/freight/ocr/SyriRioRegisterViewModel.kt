/*
 * Holds the freight register flow's shared state and turns user actions into one-shot events and
 * navigation commands. Screens read presentation, a non-null view over presentationLiveData that
 * falls back to defaults, and write changes back by copying it, so each update keeps the other
 * fields. Events and navigation are SingleEventLiveData streams filled through pending. handleBack
 * and submitRegister choose which command to queue from presentation flags. uploadCrlv picks a
 * trailer or tractor upload from the trailer controller's register mode and runs it in its own
 * coroutine scope.
 */
package app.freight.ocr

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import app.events.SingleEventLiveData
import app.freight.license.LicenseStateFragment
import app.freight.license2.FreightLicenseCategoryFragment
import app.freight.FreightUserRgFragment
import app.freight.truck2.TruckRenavamFragment
import app.freight.truck2.TruckStateFragment
import app.freight.truck2.TruckTareFragment
import app.freight.truck2.TruckTrailerTypeFragment
import app.freight.truck2.TruckTractorPlateFragment
import app.freight.truck2.TruckTractorRegisterFragment
import app.freight.truck2.GarreTroFragment
import app.freight.truck2.TruckHubQuantityFragment
import app.freight.register.TrailerRegisterFragment
import app.freight.register.TrailerRenavamFragment
import app.freight.register.TruckRenavamStateFragment
import app.freight.register.TruckTrailerPlateFragment
import app.gender2.UserGenderFragment
import app.licensecode.LicenseCodeFragment
import birthdate.BirthDateFragment
import app.registration.TruckRegisterViewModel
import app.resources.ResourceProvider
import app.usecase.FreightRegistrationUseCase
import app.userdata.review.UserDataReviewViewModel
import app.selrivia.SelriViaFragment
import br.com.dalderia.domain.model.freight.OcrDriverDataForm
import br.com.dalderia.domain.model.freight.OcrTruckDataForm
import freight.payment.PaymentNumberController
import freight.payment.PaymentNumberFragment
import syririo.register.RgStateFragment
import dordeza.DordeZaFragment
import license.LicenseFragment
import motherName.MotherNameFragment
import widget.SlotStatus
import java.io.File

/**
 * Constructor properties are public except resourceManager, which is internal. The fragment reads
 * the use case and the resource manager, and the action callbacks reach analytics, events and
 * navigation through this view model.
 */
class SyriRioRegisterViewModel(
    val analytics: AnalyticsTracker,
    internal val resourceManager: ResourceProvider,
    val syriRioRegisterUseCase: FreightRegistrationUseCase,
    val truckRegisterControl: TruckRegisterViewModel,
    val syriRioUserControl: UserDataReviewViewModel,
    val paymentNumberRegisterControl: PaymentNumberController,
    val bus: EventBus
) : BaseViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val driverDataLiveData = MutableLiveData<OcrDriverDataForm>()
    var truckDataLiveData = MutableLiveData<OcrTruckDataForm>()
    /**
     * Holds the whole screen state. The fragment observes it and also writes the computed slot
     * statuses into it.
     */
    val presentationLiveData = MutableLiveData<Presentation>()
    val loadingLiveData = MutableLiveData<LoadState>()
    /**
     * One-shot screen events, queued through pending by the action callbacks and by
     * openDocumentPicker.
     */
    val events = SingleEventLiveData<Event>()
    val navigation = SingleEventLiveData<NavigationCommand>()
    /**
     * This is never null. Before any value is set it returns a fresh default Presentation, so
     * isValidButton and loading both read false.
     */
    val presentation: Presentation
        get() = presentationLiveData.value ?: Presentation()
    var pendingFile: File? = null
    /**
     * The defaults make the user slot AVAILABLE and the truck and payment slots UNAVAILABLE, the
     * same result the fragment computes when nothing is stored yet.
     */
    data class Presentation(
        val toolbarTitle: String = "",
        val registerTitle: String = "",
        val isValidButton: Boolean = false,
        val loading: Boolean = false,
        val statusUserData: SlotStatus = SlotStatus.AVAILABLE,
        val statusTruckData: SlotStatus = SlotStatus.UNAVAILABLE,
        val statusPaymentData: SlotStatus = SlotStatus.UNAVAILABLE
    )

    fun updateTitle(title: String) {
        /**
         * This copies the current state so only toolbarTitle changes. Assigning value is
         * LiveData's setValue, so it must run on the main thread.
         */
        presentationLiveData.value = presentation.copy(toolbarTitle = title)
    }

    /**
     * The overview's send button: an incomplete register shows its dialog, a complete one is sent.
     */
    fun submitRegister() {
        // With the default Presentation, isValidButton is false, so the Dismiss command is queued
        // instead of starting the work.
        if (presentation.isValidButton) syriRioRegisterUseCase.sendFreightRegisterWorkManager.start()
        else navigation.pending(NavigationCommand.Dismiss)
    }

    fun requestClose() {
        // Unlike handleBack, this queues CloseScreen without checking the loading flag.
        navigation.pending(NavigationCommand.CloseScreen)
    }

    /**
     * The object events carry no data. Only GoToTakeAnotherPicture carries a file name and a
     * title.
     */
    sealed class Event {
        object CloseEvent : Event()
        object RetryEvent : Event()
        object SkipEvent : Event()
        object ReadEvent : Event()
        object OpenGalleryEvent : Event()
        object OpenDocumentEvent : Event()
        object ConfirmEvent : Event()
        object OpenCameraEvent : Event()
        object DeleteEvent : Event()
        object SelectTypeEvent : Event()
        object ShowErrorEvent : Event()
        object SaveEvent : Event()
        data class GoToTakeAnotherPicture(val fileName: String, val title: String) : Event()
    }

    /**
     * The file name is always DOCUMENT; only the title varies with the caller.
     */
    fun openDocumentPicker(title: String) {
        events.pending(
            Event.GoToTakeAnotherPicture(
                "DOCUMENT",
                title
            )
        )
    }

    /**
     * Of these, this view model queues Dismiss, CloseScreen, ExitScreen and PopBackAction, and
     * SignupEndClickAction queues NextAction.
     */
    sealed class NavigationCommand {
        object CloseScreen : NavigationCommand()
        object PreviousAction : NavigationCommand()
        object NextAction : NavigationCommand()
        object ExitScreen : NavigationCommand()
        object Retry : NavigationCommand()
        object CancelAction : NavigationCommand()
        object HomeAction : NavigationCommand()
        object PopBackAction : NavigationCommand()
        object Dismiss : NavigationCommand()
        object ShowHelp : NavigationCommand()
    }

    // Tracks the back click of the screen being left and navigates back
    fun handleBack(screenName: String?) {
        // A null screen name does nothing: there is no tracking and no navigation.
        screenName?.let { screen ->
            if (screen == SyriRioRegisterFragment::class.java.simpleName) {
                analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUP_BACK_CLICK)
                // While loading, the back click is still tracked but ExitScreen is not queued, so
                // the overview stays open.
                if (!presentation.loading) {
                    navigation.pending(NavigationCommand.ExitScreen)
                }
            } else {
                // Any other screen pops back before its own event is tracked, even one with no
                // case below. For example, an unknown name gives PopBackAction and no analytics
                // call.
                navigation.pending(NavigationCommand.PopBackAction)
                when (screen) {
                    FreightUserRgFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_RG_BACK_CLICK)
                    }
                    RgStateFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_RGSTATE_BACK_CLICK)
                    }
                    BirthDateFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_BIRTHDATE_BACK_CLICK)
                    }
                    MotherNameFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_MOTHERNAME_BACK_CLICK)
                    }
                    UserGenderFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_GENDER_BACK_CLICK)
                    }
                    SelriViaFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_PIS_BACK_CLICK)
                    }
                    FreightLicenseCategoryFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSETYPE_BACK_CLICK)
                    }
                    LicenseFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSENUMBER_BACK_CLICK)
                    }
                    DordeZaFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSESDATES_BACK_CLICK)
                    }
                    LicenseStateFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSESTATE_BACK_CLICK)
                    }
                    LicenseCodeFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSESAFE_BACK_CLICK)
                    }
                    TruckTractorPlateFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRUCKPLATE_BACK_CLICK)
                    }
                    TruckRenavamFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRUCKRENAVAM_BACK_CLICK)
                    }
                    TruckStateFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRUCKSTATE_BACK_CLICK)
                    }
                    TruckTractorRegisterFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRUCKOVERVIEW_BACK_CLICK)
                    }
                    GarreTroFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRAILERMODEL_BACK_CLICK)
                    }
                    TruckTrailerTypeFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRAILERTYPE_BACK_CLICK)
                    }
                    TrailerRegisterFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TRAILEROVERVIEW_BACK_CLICK)
                    }
                    TruckTrailerPlateFragment::class.java.simpleName -> {
                        // The trailer plate, renavam and state screens track through
                        // truckRegisterControl instead of analytics directly.
                        truckRegisterControl.trackEvent(AnalyticsEvent.VEHICLE_TRAILERPLATE_BACK_CLICK)
                    }
                    TrailerRenavamFragment::class.java.simpleName -> {
                        truckRegisterControl.trackEvent(AnalyticsEvent.VEHICLE_TRAILERRENAVAM_BACK_CLICK)
                    }
                    TruckRenavamStateFragment::class.java.simpleName -> {
                        truckRegisterControl.trackEvent(AnalyticsEvent.VEHICLE_TRAILERSTATE_BACK_CLICK)
                    }
                    TruckHubQuantityFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_HUBQUANTITY_BACK_CLICK)
                    }
                    TruckTareFragment::class.java.simpleName -> {
                        analytics.trackEvent(AnalyticsEvent.VEHICLE_TARA_BACK_CLICK)
                    }
                    PaymentNumberFragment::class.java.simpleName -> {
                        // The payment card screen tracks through the payment controller's own
                        // analytics.
                        paymentNumberRegisterControl.analytics.trackEvent(AnalyticsEvent.PAYMENT_CARDNUMBER_BACK_CLICK)
                    }
                }
            }
        }
    }

    enum class LoadState {
        LOADING,
        DATA,
        ERROR
    }

    fun showLoading() {
        // Assigns value directly, so callers must be on the main thread.
        loadingLiveData.value = LoadState.LOADING
    }

    /**
     * Sends a CRLV photo to the OCR: the trailer's in the trailers' register mode (which the tractor's
     * review switches on), else the tractor's. Its result or error comes back through
     * truckDataLiveData and navigation.
     */
    suspend fun uploadCrlv(file: File?) = kotlinx.coroutines.coroutineScope {
        // coroutineScope suspends the caller until the upload and any coroutines it launches in
        // this scope finish. A failure in one of them cancels the rest and is rethrown to the
        // caller.
        if (truckRegisterControl.trailerRegisterControl.isRegisterMode) TrailerOcrUpload(this@SyriRioRegisterViewModel, file).upload(this)
        else BrireLioUpload(this@SyriRioRegisterViewModel, file).upload(this)
    }
}
