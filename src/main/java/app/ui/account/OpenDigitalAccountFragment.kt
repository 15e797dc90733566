/*
 * Shows the fragment_open_digital_account layout, binds the shared DigitalAccountHomeViewModel and
 * hands each state the view model emits to the binding as its event handler.
 */
package app.ui.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import app.binding.ScreenBindingBase
import app.util2.observe
import app.navigation2.DigitalAccountHomeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OpenDigitalAccountFragment: BaseFragment<ScreenBindingBase>() {
    // view model shared with the hosting activity
    private val viewModel by lazy {
        getSharedViewModel(DigitalAccountHomeViewModel::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Each new state value replaces the binding's event handler, so the screen's handlers
        // follow the latest state.
        observe(viewModel.state, this) { state ->
            binding.setEventHandler(state)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_open_digital_account
    }
}
