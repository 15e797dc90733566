/*
 * Function object that, when invoked, queues LicenseDateValidated on its owner view model's
 * uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class LicenseDateValidatedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.LicenseDateValidated)
}
