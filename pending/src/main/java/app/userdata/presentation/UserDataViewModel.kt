package app.userdata.presentation

import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.ProfileUseCase
import app.usecase.UserUseCases
import app.util.removeMask
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation3.NameValidatorUseCase
import app.validation3.PhoneValidatorUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.User
import kj.b_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDataViewModel(
    val loggedUserUseCase: UserUseCases,
    val userDataUseCase: ProfileUseCase,
    val nameValidatorUseCase: NameValidatorUseCase,
    val phoneValidatorUseCase: PhoneValidatorUseCase,
    val analytics: AnalyticsTracker,
    val bus: b_2,
) : BaseViewModel() {

    val events = SingleEventLiveData<UserDataEvent>()
    val viewState = e0_2<LoadingState>()
    val userState = e0_2<FormPresentation>()
    val profileImageState = e0_2<PicturePresentation>()

    fun showErrorUpdateProfilePicture(e: DefaultException) {
        profileImageState.l(currentImageState().copy(isLoading = false))
        events.l(UserDataEvent.ShowUpdatePictureError(e.message))
    }

    fun onProfilePictureUpdated() {
        // Drop the cached profile picture of the current user before showing the new one
        val user = userDataUseCase.userRepository.getUser()
        userDataUseCase.imageCache.invalidate("PROFILE", user?.cpf)
        // The new path is read from the logged user, while the cache key uses the repository
        // user's cpf.
        profileImageState.l(
            currentImageState().copy(
                profilePicturePath = loggedUserUseCase.getLoggedUser()?.profileImageUrl,
                isLoading = false
            )
        )
    }

    fun onChangePhotoClick() {
        analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPHOTO_SELECT_CLICK)
        val picture = currentImageState().profilePicturePath
        // Passes whether a picture is set; a null or empty path counts as none.
        events.l(UserDataEvent.OpenPhotoPicker(!picture.isNullOrEmpty()))
    }

    fun validateBirthDate(): ValidatorResult {
        val birthDate = currentUserState().birthDate
        // With no saved user this is null, so an empty field still goes through the validator.
        val savedBirthDate = userDataUseCase.userRepository.getUser()?.birthDate
        // An empty field stays valid when the saved value is empty as well
        return if (savedBirthDate?.isEmpty() == true && birthDate.isEmpty()) {
            ValidatorResult()
        } else {
            userDataUseCase.birthDateValidator.validate(birthDate)
        }
    }

    fun validateForm(result: ValidatorResult, callback: (String) -> Unit) {
        // All four checks run every time, since listOf evaluates each entry before the check.
        val validations = listOf(
            nameValidatorUseCase.validate(currentUserState().name),
            validateBirthDate(),
            validateZipCode(),
            phoneValidatorUseCase.validate(currentUserState().phoneNumber)
        )
        // Stays false if any check fails, the user is null, or nothing changed. Phone and zip code
        // are compared unmasked, so a formatting change alone does not enable saving.
        var canSave = false
        if (validations.all { it.type == Validator.ValidationError.VALID }) {
            val form = currentUserState()
            val user = userDataUseCase.userRepository.getUser()
            // Saving is only enabled when the form differs from the stored user
            if (user != null && !(user.name == form.name &&
                        user.birthDate == form.birthDate &&
                        user.phoneNumber == removeMask(form.phoneNumber) &&
                        user.zipCode == removeMask(form.zipCode))
            ) {
                canSave = true
            }
        }
        val state = LoadingState.DATA
        state.isSaveEnabled = canSave
        viewState.l(state)
        // The callback always receives the passed-in result's message, not any of the four checks
        // above.
        callback(result.message)
    }

    fun loadUser() {
        viewState.l(LoadingState.LOADING)
        // LOADING is shown first, and the fetch runs on the io dispatcher.
        viewModelScope.launch {
            executeSuspend {
                withContext(loggedUserUseCase.dispatchers.io()) { loggedUserUseCase.fetchUser() }
            }.fold(::showError, ::showData)
        }
    }

    /**
     * Falls back to an empty FormPresentation, so the copy calls never start from null.
     */
    fun currentUserState(): FormPresentation = userState.d() ?: FormPresentation()

    fun currentImageState(): PicturePresentation = profileImageState.d() ?: PicturePresentation()

    fun setValidated(validated: Boolean) {
        val state = LoadingState.DATA
        state.showProgress = validated
        viewState.l(state)
    }

    fun validateZipCode(): ValidatorResult {
        val zipCode = currentUserState().zipCode
        // With no saved user this is null, so an empty field still goes through the validator.
        val savedZipCode = userDataUseCase.userRepository.getUser()?.zipCode
        // An empty field stays valid when the saved value is empty as well
        return if (savedZipCode?.isEmpty() == true && zipCode.isEmpty()) {
            ValidatorResult()
        } else {
            userDataUseCase.zipCodeValidator.validate(zipCode)
        }
    }

    private fun showError(e: DefaultException) {
        viewState.l(LoadingState.ERROR)
        e.message
    }

    private fun showData(user: User) {
        viewState.l(LoadingState.DATA)
        // Builds a new form, so error texts set earlier are not carried over.
        userState.l(
            FormPresentation(
                cpf = user.cpf,
                name = user.name,
                license = user.license,
                birthDate = user.birthDate,
                zipCode = user.zipCode,
                phoneNumber = user.phoneNumber
            )
        )
        profileImageState.l(PicturePresentation(user.profileImageUrl))
    }
}
