package app.journey.eta

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.journey.SyroVexViewModel
import app.util5.r_2
import um.a_2

/**
 * The owner provider is passed on as a function, so the owner is not looked up when this object is
 * built.
 */
class SchedulingViewModelProvider(
    private val fragment: Fragment,
    qualifier: a_2?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    parameters: Function0<*>?
) : Function0<SyroVexViewModel> {
    override fun invoke(): SyroVexViewModel {
        return r_2.k(
            fragment,
            SyroVexViewModel::class,
            null,
            ownerProvider,
            null
        )
    }
}
