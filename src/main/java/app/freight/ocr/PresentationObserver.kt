/*
 * Observes presentation updates and hands each one to the fragment's binding through
 * setStatusDetail.
 */
package app.freight.ocr

class PresentationObserver(private val fragment: SyriRioRegisterFragment) :
    (SyriRioRegisterViewModel.Presentation) -> Unit {

    override fun invoke(presentation: SyriRioRegisterViewModel.Presentation) = with(fragment) {
        binding.setStatusDetail(presentation)
    }
}
