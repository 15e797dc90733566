/*
 * Function object that, when invoked, queues OcrPhotoRequested on its owner's uiState.
 */
package app.userdata.review

import app.userdata.review.UserDataReviewViewModel.UiState

class OcrPhotoRequestedEmitter(val owner: UserDataReviewViewModel) : () -> Unit {
	override fun invoke(): Unit = owner.uiState.pending(UiState.OcrPhotoRequested)
}
