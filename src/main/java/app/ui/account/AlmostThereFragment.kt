/*
 * Shows the fragment_almost_there layout bound to the DigitalAccountHomeViewModel it shares with
 * its activity, with no other logic.
 */
package app.ui.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import app.binding.PaymentBindingBase
import app.navigation2.DigitalAccountHomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class AlmostThereFragment : BaseFragment<PaymentBindingBase>() {

    // view model shared with the hosting activity
    private val viewModel by lazy {
        // Lazy, so the view model is looked up on its first use in onViewCreated, once the
        // fragment is attached.
        getSharedViewModel(DigitalAccountHomeViewModel::class)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_almost_there
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound after super.onViewCreated, which is where the base class is expected to set up
        // binding.
        binding.setViewModel(viewModel)
    }
}
