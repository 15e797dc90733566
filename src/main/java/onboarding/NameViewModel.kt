/*
 * Holds the name-entry form as an immutable Presentation snapshot in LiveData. Each setter copies
 * the current snapshot, or a default one if none was posted, changes one field and posts the
 * result back.
 */
package onboarding

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import app.validation3.NameValidator

class NameViewModel(
    val nameValidatorUseCase: NameValidator,
    val analytics: AnalyticsTracker
) {

    val state = MutableLiveData<Presentation>()
    val events = SingleEventLiveData<NameState>()

    /**
     * Falls back to a default Presentation so the setters work before any value was posted; the
     * fallback itself is not stored.
     */
    fun getPresentation(): Presentation {
        return state.value ?: Presentation()
    }

    fun setName(name: String) {
        state.value = getPresentation().copy(name = name)
    }

    fun setNameFieldError(s: String) {
        state.value = getPresentation().copy(nameFieldError = s)
    }

    sealed class NameState {
        object NameEmpty : NameState()
    }

    data class Presentation(
        var name: String = "",
        val showTextField: Boolean = true,
        val nameFieldError: String = "",
        val showValidButton: Boolean = false
    )
}
