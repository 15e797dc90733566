/*
 * Gathers the waitlist form into a user info record and an optional address, saves both, and then
 * shows the outcome through the view model. All input comes from the view model's field controls,
 * selected indexes and picture file, read when the coroutine runs, so the form should be filled
 * before it is invoked. The save runs inside viewModel.executeSuspend, and its result is folded
 * into either the error state with a dialog or the data state with an analytics event. The scope
 * argument is not used.
 */
package app.waitlist

import app.analytics.AnalyticsEvent
import app.usecase.SaveInterestAction
import app.util2.AppUtils
import app.util2.AppUtils2.stripFormatting
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountUserAddress
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountUserInfo
import ralrabex.DocumentTypeMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Sends the collected waitlist user data and updates the screen state with the result.
internal class SendDataCoroutine(
    private val viewModel: WaitListViewModel,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.executeSuspend {
            // A null selection falls back to index 0, so with no gender chosen the first entry of
            // genders is sent by name.
            val userGender = viewModel.genders[viewModel.genderControl.selectedIndex ?: 0].name
            // Marital status follows the same rule: no selection means ids[0].name.
            val maritalStatus =
                viewModel.ids[viewModel.maritalStatusControl.selectedIndex ?: 0].name

            // No job selected yet means an empty job type
            val jobType =
                viewModel.jobControl.selectedIndex?.let { DocumentTypeMapper.values()[it] }?.name ?: ""
            // The typed birth date is passed with a day-first pattern followed by a year-first
            // pattern.
            val birthDate = AppUtils.reformatDateDefaults(
                viewModel.birthDateControl.currentState().fieldValue, "dd/MM/yyyy", "yyyy-MM-dd"
            )

            val motherName = viewModel.motherNameControl.currentState().fieldValue

            // Constructor arguments are positional, so this order (job, birth date, mother name,
            // gender, marital status, picture) must match DigitalAccountUserInfo.
            val userInfo = DigitalAccountUserInfo(
                jobType,
                birthDate,
                motherName,
                userGender,
                maritalStatus,
                viewModel.pictureFile
            )

            // Typed street and neighborhood take precedence over the ones found by zip code
            val selectedZipCode = viewModel.zipCodeControl.location
            // With no location found for the zip code the address is null, even if street or
            // number fields were typed.
            val userAddress: DigitalAccountUserAddress? = selectedZipCode?.let {
                val isUpdatingAddress = viewModel.streetNeighborhoodControl.currentState()
                val isUpdatingNumberAndComplement = viewModel.numberComplementControl.currentState()
                val street =
                    if (isUpdatingAddress.streetFieldValue.isEmpty()) it.street
                    else isUpdatingAddress.streetFieldValue
                val neighborhood =
                    if (isUpdatingAddress.neighborhoodFieldValue.isEmpty()) it.neighborhood
                    else isUpdatingAddress.neighborhoodFieldValue

                // A blank resolved street also drops the whole address. For example, both the
                // typed and the looked-up street empty gives null, whatever number was typed.
                if (street.isNotEmpty()) {
                    // Number and complement always come from the typed fields; city, state and zip
                    // come only from the lookup, with the zip code stripped of formatting.
                    DigitalAccountUserAddress(
                        street,
                        isUpdatingNumberAndComplement.numberFieldValue,
                        isUpdatingNumberAndComplement.complementFieldValue,
                        neighborhood,
                        it.city,
                        it.stateInitials,
                        it.zipCode.stripFormatting()
                    )
                } else {
                    null
                }
            }

            // The save runs on the use case's own coroutine context and is the block's last
            // expression, so its value is what executeSuspend returns as the result.
            withContext(
                viewModel.digitalAccountUseCase.coroutineContextProvider.coroutineContext
            ) { SaveInterestAction(viewModel.digitalAccountUseCase, userInfo, userAddress).execute() }
        }

        // The first branch shows the error state and its message in a dialog. Only the second
        // branch tracks the confirm click, so a failed send records no event; it closes the form.
        result.fold(
            {
                viewModel.screenState.value = WaitListViewModel.ViewState.ERROR
                // The failure's message may be null; it is passed to the dialog as it is.
                viewModel.uiEvents.value = WaitListViewModel.UiEvent.DisplayDefaultErrorDialog(it.message)
            },
            {
                // Success puts the screen back in the data state and resets the UI event to Idle
                // before tracking.
                viewModel.screenState.value = WaitListViewModel.ViewState.DATA
                viewModel.uiEvents.value = WaitListViewModel.UiEvent.Idle
                viewModel.analytics.trackAction(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_CONFIRM_CLICK)
            }
        )
    }
}
