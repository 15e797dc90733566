/*
 * Passes each LoadState it receives straight to the front fragment's binding through
 * setPickerItem, so the layout decides how it is shown.
 */
package app.ocr.form

import app.freight.ocr.SyriRioRegisterViewModel

internal class SubmitFrontResultAction(private val owner: OcrPhotoFrontResultFragment) :
    (SyriRioRegisterViewModel.LoadState) -> Unit {

    override fun invoke(loadState: SyriRioRegisterViewModel.LoadState) {
        owner.bindingOf.setPickerItem(loadState)
    }
}
