/*
 * Pushes each loading state into the photo result fragment's item binding so its layout can react
 * to it.
 */
package ocr.truck

import app.freight.ocr.SyriRioRegisterViewModel

class ReviewResultBindingListener(
    private val fragment: TruckTrailerPhotoResultFragment
) : Function1<SyriRioRegisterViewModel.LoadState, Unit> {
    override fun invoke(state: SyriRioRegisterViewModel.LoadState) {
        fragment.binding.setItemState(state)
    }
}
