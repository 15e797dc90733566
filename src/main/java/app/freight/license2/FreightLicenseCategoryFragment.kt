/*
 * Shows the licence category step of a registration flow through a view model shared with the host
 * activity and its licence category sub-controller. On view creation it binds the user control and
 * observes the sub-controller's state and category list into the binding, then starts the load.
 */
package app.freight.license2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SelectableListBinding
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FreightLicenseCategoryFragment : BaseFragment<SelectableListBinding>() {

    private val viewModel: SyriRioRegisterViewModel by sharedViewModel<SyriRioRegisterViewModel>()
    /**
     * lazy defers reaching into syriRioUserControl until onViewCreated first uses it.
     */
    private val sharedViewModel by lazy { viewModel.syriRioUserControl.userLicenseCategoryControl }

    override fun onResume() {
        // The title is set on every resume so that returning to this step restores it.
        viewModel.updateTitle(getString(R.string.freight_contract_your_data))
        super.onResume()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_user_license_category
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUser(viewModel.syriRioUserControl)

        sharedViewModel.viewState.observeValues(viewLifecycleOwner) { binding.setSelection(it) }
        sharedViewModel.categories.observeValues(viewLifecycleOwner) {
            binding.optionView.setItems(it)
        }

        sharedViewModel.loadCategories()

        sendScreenName(ScreenName.IDENTITY_LICENSE_TYPE)
    }
}
