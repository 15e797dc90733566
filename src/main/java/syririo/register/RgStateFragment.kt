/*
 * Runs the RG state selection step of the register flow on a view model shared with the hosting
 * activity. It binds the user control into the layout, mirrors the state controller's button state
 * and option list into the binding, and answers a SelectionRequired event with a description
 * dialog.
 */
package syririo.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SummaryListBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.showDescriptionDialog
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RgStateFragment : BaseFragment<SummaryListBinding>() {

    override fun getLayoutRes() = R.layout.fragment_user_rg_state

    private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }

    // View model shared with the hosting activity
    private val userViewModel: SyriRioRegisterViewModel by sharedViewModel()
    private val rgStateViewModel by lazy { userViewModel.syriRioUserControl.userRgStateControl }

    override fun onResume() {
        // Runs on every resume, so the title is set again whenever this step returns to the
        // foreground.
        userViewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setDetails(userViewModel.syriRioUserControl)

        // These observers follow the view lifecycle, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        rgStateViewModel.states.observeValues(viewLifecycleOwner) { binding.setSummary(it) }
        rgStateViewModel.options.observeValues(viewLifecycleOwner) { binding.setLabels(it) }
        rgStateViewModel.events.observeValues(viewLifecycleOwner) { event ->
            when (event) {
                is RgStateViewModel.RgStateEvent.SelectionRequired -> {
                    registerActivity.showDescriptionDialog(
                            getString(R.string.validate_select_rg_state)
                    )
                }
            }
        }

        rgStateViewModel.apply {
            // The option list lives in the shared view model, so it is fetched only once; when the
            // view is recreated, the existing list is reused.
            if (options.value == null) {
                options.value = syriRioRegisterUseCase.getStates()
            }
        }

        sendScreenName(ScreenName.IDENTITY_RGSTATE)
    }

}
