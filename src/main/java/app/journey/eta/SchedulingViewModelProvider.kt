/*
 * Supplier for lazy that gets SyroVexViewModel through Koin's getSharedViewModel. It uses
 * ownerProvider to pick the store owner, so every caller using the same owner receives the same
 * instance.
 */
package app.journey.eta

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.journey.SyroVexViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.Qualifier

class SchedulingViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    parameters: Function0<*>?
) : Function0<SyroVexViewModel> {
    override fun invoke(): SyroVexViewModel {
        return fragment.getSharedViewModel(
            SyroVexViewModel::class,
            null,
            ownerProvider,
            null
        )
    }
}
