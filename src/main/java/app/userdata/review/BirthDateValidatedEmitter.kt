/*
 * Function object that, when invoked, queues BirthDateValidated on its owner view model's uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class BirthDateValidatedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.BirthDateValidated)
}
