/*
 * Function object that, when invoked, queues LicenseCategoryValidated on its owner view model's
 * uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class LicenseCategoryValidatedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.LicenseCategoryValidated)
}
