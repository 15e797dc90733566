/*
 * A bottom sheet that loads the server-driven view of the services menu route into its container,
 * reports each load state to a BeagleViewModel and binds that state back into the layout. It also
 * closes itself when the dialog view model emits a confirm event. In onViewCreated the host
 * activity is stored and observers are registered before the container loads.
 */
package br.com.dalderia.presentation.services

import android.os.Bundle
import android.view.View
import app.beagle3.BeagleViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.databinding.ProgressLayoutBinding
import ui.dialogs.DialogViewModel
import br.com.zup.beagle.android.utils.loadView
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicesBottomSheetDialog : BaseBottomSheetDialog<ProgressLayoutBinding>() {
    private val viewModel: DialogViewModel by viewModel()
    private val beagleViewModel: BeagleViewModel by viewModel()
    /**
     * Set in onViewCreated; initBeagleContainer reads it, so loading the container before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun initBeagleContainer() {
        binding.container.loadView(activity, BeagleRoute.SERVICES_MENU.requestData()) {
            beagleViewModel.onBeagleState(it)
        }
    }

    private fun observeData() {
        observe(viewModel.events, this) {
            if (it is DialogViewModel.DialogEvent.DialogConfirm) {
                // This variant of dismiss still closes the sheet when the event arrives after the
                // instance state has been saved.
                dismissAllowingStateLoss()
            }
        }
        observe(beagleViewModel.stateLiveData, this) {
            binding.setSelectedItem(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the sheet is shown from any other activity.
        activity = activity() as MainActivity
        binding.setItem(beagleViewModel)
        observeData()
        viewModel.restoreState(savedInstanceState)
        // Runs last, once the activity is stored and stateLiveData is observed, so the states
        // passed to onBeagleState reach the binding.
        initBeagleContainer()
    }

    override fun getLayoutRes(): Int = R.layout.view_bottomsheet_dialog_container

}
