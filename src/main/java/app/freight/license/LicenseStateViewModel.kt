/*
 * Holds the license-state selection: the list of state names, the chosen index, the confirm
 * button's presentation and one-shot view actions. It also reports the confirm click to analytics
 * with the chosen state's name.
 */
package app.freight.license

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.presentation.model.PresentationValidButton
import app.usecase.FreightRegistrationUseCase
import app.validation.Validator

class LicenseStateViewModel(
    val syriRioRegisterUseCase: FreightRegistrationUseCase,
    private val analytics: AnalyticsTracker,
) {

    val events = SingleEventLiveData<ViewAction>()
    var selectedIndex: Int? = null
    val state = MutableLiveData<PresentationValidButton>()
    val licenseStates = MutableLiveData<List<String>>()

    fun getSelectedLicenseName(): String {
        // Returns an empty string when no index is chosen or no list is loaded; for example, index
        // 2 in a three-item list gives the third name.
        val index = selectedIndex ?: return ""
        return licenseStates.value?.get(index) ?: ""
    }

    fun trackConfirmClick(status: Validator.ValidationError) {
        analytics.trackEvent(
            AnalyticsEvent.IDENTITY_LICENSESTATE_CONFIRM_CLICK,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.STATE to getSelectedLicenseName(),
            )
        )
    }

    sealed class ViewAction {
        object InvalidSelection : ViewAction()
    }

}
