/*
 * Function object that, when invoked, queues MotherNameValidated on its owner view model's
 * uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class MotherNameValidatedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.MotherNameValidated)
}
