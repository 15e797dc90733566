/*
 * Pushes each Presentation from SyriRioRegisterViewModel into the activity's data binding; the
 * cast throws ClassCastException if the binding is not a FragmentHostBinding3.
 */
package app.freight.ocr

import app.databinding.FragmentHostBinding3
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class ViewModelEventForwarder(val activity: SyriRioRegisterActivity) :
    (SyriRioRegisterViewModel.Presentation) -> Unit
{
    override fun invoke(presentation: SyriRioRegisterViewModel.Presentation)
    {
        (activity
            .binding as FragmentHostBinding3)
            .setFragmentModel(
                presentation
            )
    }
}
