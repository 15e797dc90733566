/*
 * Function object that, when invoked, queues GenderValidated on its owner's uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class GenderValidatedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.GenderValidated)
}
