/*
 * Hands each LoadState it receives to the back fragment's binding through setPhotoStatus; the
 * layout decides how that state is displayed.
 */
package app.ocr.form

import app.freight.ocr.SyriRioRegisterViewModel

internal class SubmitResultAction(private val owner: OcrPhotoBackResultFragment) :
    (SyriRioRegisterViewModel.LoadState) -> Unit {

    override fun invoke(loadState: SyriRioRegisterViewModel.LoadState) {
        owner.bindingOf.setPhotoStatus(loadState)
    }
}
