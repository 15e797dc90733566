package app.mechanical

import androidx.lifecycle.MutableLiveData
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview

/**
 * PostFailedAction emits Failed once the review is sent, which closes the sheet; FailureHandler
 * emits ShowError with the reason it was not.
 */
class MechanicalReviewViewModel(
    val mechanicalUseCase: MechanicalUseCase
) : FirstLoadHelper() {

    val events = SingleEventLiveData<ReviewEvent>()

    var pendingReview: MechanicalPendingReview? = null

    var message = MutableLiveData<String>()
    var count = MutableLiveData<Int>()

    override fun onStateRestore() {
        events.setValue(ReviewEvent.Started)
    }

    sealed class ReviewEvent {
        object Started : ReviewEvent()
        object Failed : ReviewEvent()
        data class ShowError(val message: String) : ReviewEvent()
    }

}
