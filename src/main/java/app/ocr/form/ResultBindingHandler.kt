/*
 * Forwards each load state from the register view model to the review fragment's data binding.
 */
package app.ocr.form

import app.freight.ocr.SyriRioRegisterViewModel

class ResultBindingHandler(val fragment: OcrReviewInfoFragment) :
    ((SyriRioRegisterViewModel.LoadState) -> Unit) {
    override fun invoke(state: SyriRioRegisterViewModel.LoadState) {
        fragment.binding.setState(state)
    }
}
