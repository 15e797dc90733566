package app.mechanical

import androidx.lifecycle.e0_2
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview

/**
 * PostFailedAction and FailureHandler both emit the same Failed event, so the screen cannot tell
 * their failures apart.
 */
class MechanicalReviewViewModel(
    val mechanicalUseCase: MechanicalUseCase
) : FirstLoadHelper() {

    val events = SingleEventLiveData<ReviewEvent>()

    var pendingReview: MechanicalPendingReview? = null

    var message = e0_2<String>()
    var count = e0_2<Int>()

    override fun p() {
        events.l(ReviewEvent.Started)
    }

    sealed class ReviewEvent {
        object Started : ReviewEvent()
        object Failed : ReviewEvent()
    }

}
