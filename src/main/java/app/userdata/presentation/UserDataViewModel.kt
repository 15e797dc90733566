/*
 * Keeps the user-data screen's state in four LiveData streams: loading state, editable form,
 * profile picture and one-off dialog events. loadUser fetches the user and fills the form and
 * picture streams. The picture upload reports back through onProfilePictureUpdated or
 * showErrorUpdateProfilePicture. applyValidation reruns the name, birth date, zip code and phone
 * checks and enables saving only for a valid form that differs from the stored user.
 * currentUserState and currentImageState fall back to default objects while a stream is still
 * empty.
 */
package app.userdata.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.ProfileUseCase
import app.util2.AppUtils2
import app.usecase.UserUseCases
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation3.NameValidator
import app.validation3.LeaderboardRepository
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.User
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDataViewModel(
    val loggedUserUseCase: UserUseCases,
    val userDataUseCase: ProfileUseCase,
    val nameValidatorUseCase: NameValidator,
    val phoneValidatorUseCase: LeaderboardRepository,
    val analytics: AnalyticsTracker,
    val bus: EventBus,
) : BaseViewModel() {

    /**
     * Carries dialog requests, such as ShowErrorDialog and OpenPictureProviderDialog, to the
     * screen.
     */
    val events = SingleEventLiveData<UserDataEvent>()
    val viewState = MutableLiveData<LoadingState>()
    val userState = MutableLiveData<FormPresentation>()
    val profileImageState = MutableLiveData<PicturePresentation>()

    /**
     * Clears the loading flag set by updateProfilePicture and shows the failure's message in an
     * error dialog.
     */
    fun showErrorUpdateProfilePicture(e: DefaultException) {
        profileImageState.setValue(currentImageState().copy(loadingProfilePicture = false))
        events.setValue(UserDataEvent.ShowErrorDialog(e.message))
    }

    fun onProfilePictureUpdated() {
        // Drop the cached profile picture of the current user before showing the new one
        val user = userDataUseCase.userRepository.getUser()
        userDataUseCase.imageCache.invalidate("PROFILE" + user?.cpf)
        // The new path comes from loggedUserUseCase.getUser(), not from the userRepository user
        // read above.
        profileImageState.setValue(
            currentImageState().copy(
                profilePicturePath = loggedUserUseCase.getUser()?.profileImageUrl,
                loadingProfilePicture = false
            )
        )
    }

    fun onChangePhotoClick() {
        analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPHOTO_SELECT_CLICK)
        val picture = currentImageState().profilePicturePath
        // The flag is true only for a non-null, non-empty picture path.
        events.setValue(UserDataEvent.OpenPictureProviderDialog(!picture.isNullOrEmpty()))
    }

    fun validateBirthDate(): ValidatorResult {
        val birthDate = currentUserState().birthDate
        // savedBirthDate is null when no user is stored, so null?.isEmpty() is not true and an
        // empty field still goes to the validator.
        val savedBirthDate = userDataUseCase.userRepository.getUser()?.birthDate
        // An empty field stays valid when the saved value is empty as well
        return if (savedBirthDate?.isEmpty() == true && birthDate.isEmpty()) {
            ValidatorResult()
        } else {
            userDataUseCase.birthDateValidatorUseCase.validate(birthDate)
        }
    }

    /**
     * The passed result is not checked here; only its message goes to callback, after the view
     * state is published. Example: all four checks return VALID and only the name changed, so
     * buttonVisible becomes true; with no stored user it stays false.
     */
    fun applyValidation(result: ValidatorResult, callback: (String) -> Unit) {
        val validations = listOf(
            nameValidatorUseCase.validate(currentUserState().name),
            validateBirthDate(),
            validateZipCode(),
            phoneValidatorUseCase.validate(currentUserState().phoneNumber)
        )
        var canSave = false
        if (validations.all { it.type == Validator.ValidationError.VALID }) {
            val form = currentUserState()
            // The form's phone and zip code pass through AppUtils2.stripFormatting before the
            // comparison, while the stored values are compared as they are.
            val user = userDataUseCase.userRepository.getUser()
            // Saving is only enabled when the form differs from the stored user
            if (user != null && !(user.name == form.name &&
                        user.birthDate == form.birthDate &&
                        user.phoneNumber == AppUtils2.stripFormatting(form.phoneNumber) &&
                        user.zipCode == AppUtils2.stripFormatting(form.zipCode))
            ) {
                canSave = true
            }
        }
        val state = LoadingState.DATA
        state.buttonVisible = canSave
        viewState.setValue(state)
        callback(result.message)
    }

    fun loadUser() {
        // LOADING is published before the coroutine starts; showError or showData replaces it once
        // the fetch finishes.
        viewState.setValue(LoadingState.LOADING)
        viewModelScope.launch {
            executeSuspend {
                withContext(loggedUserUseCase.coroutineContextProvider.getCoroutineContext()) { loggedUserUseCase.userRepository.fetchUser() }
            }.fold(::showError, ::showData)
        }
    }

    /**
     * Returns a new default form while userState is empty, so copies made before loadUser succeeds
     * start from defaults.
     */
    fun currentUserState(): FormPresentation = userState.value ?: FormPresentation()

    fun currentImageState(): PicturePresentation = profileImageState.value ?: PicturePresentation()

    fun setValidated(validated: Boolean) {
        val state = LoadingState.DATA
        state.buttonLoading = validated
        viewState.setValue(state)
    }

    fun validateZipCode(): ValidatorResult {
        val zipCode = currentUserState().zipCode
        // A missing stored user leaves savedZipCode null, so the shortcut for an empty field is
        // skipped and the validator runs.
        val savedZipCode = userDataUseCase.userRepository.getUser()?.zipCode
        // An empty field stays valid when the saved value is empty as well
        return if (savedZipCode?.isEmpty() == true && zipCode.isEmpty()) {
            ValidatorResult()
        } else {
            userDataUseCase.zipCodeValidatorUseCase.validate(zipCode)
        }
    }

    private fun showError(e: DefaultException) {
        viewState.setValue(LoadingState.ERROR)
        e.message
    }

    /**
     * Builds a new form and a new picture state from the fetched user, replacing rather than
     * copying what the streams held.
     */
    private fun showData(user: User) {
        viewState.setValue(LoadingState.DATA)
        userState.setValue(
            FormPresentation(
                cpf = user.cpf,
                name = user.name,
                license = user.license,
                birthDate = user.birthDate,
                zipCode = user.zipCode,
                phoneNumber = user.phoneNumber
            )
        )
        profileImageState.setValue(PicturePresentation(user.profileImageUrl))
    }
}
