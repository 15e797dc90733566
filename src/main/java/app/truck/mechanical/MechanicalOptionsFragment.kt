/*
 * Shows the mechanical options tab selector, bound to the shared mechanical view model, and
 * records the truck support screen.
 */
package app.truck.mechanical

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TabSelectorBinding
import app.mechanical.ui.MechanicalViewModel
import app.util2.observe
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MechanicalOptionsFragment : BaseFragment<TabSelectorBinding>() {

    private val viewModel by sharedViewModel<MechanicalViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_machanical_options

    /**
     * The title is set on every resume, so the shared toolbar gets it back when the user returns
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateToolbarTitle(getString(R.string.mechanical_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selection = viewModel

        // Each state value becomes the layout's selection listener and replaces the one set
        // before.
        observe(viewModel.state, this) {
            binding.selectionListener = it
        }

        sendScreenName(ScreenName.TRUCK_SUPPORT)
    }
}
