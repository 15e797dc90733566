/*
 * Forwards each loading state from the register view model into the CRLV info fragment's detail
 * binding.
 */
package ocr.truck

import app.freight.ocr.SyriRioRegisterViewModel

class CrlvInfoBindingListener(
    private val fragment: TruckTrailerCrlvInfoFragment
) : Function1<SyriRioRegisterViewModel.LoadState, Unit> {
    override fun invoke(state: SyriRioRegisterViewModel.LoadState) {
        fragment.binding.setDetailState(state)
    }
}
