/*
 * A full-screen dialog that shows one warehouse's location. It binds the WarehouseViewModel's
 * state and warehouse data into the layout, then starts the load with LoadWarehouseLambda once the
 * observers are attached. A maps callback passed to setListenerOpenMaps is copied onto the view
 * model, so GoToMaps events call it. The close button sends a dismiss request through
 * DialogViewModel, and a DialogConfirm event from it runs listenerCancel and closes the dialog.
 */
package br.com.dalderia.presentation.freight.contract.warehouse

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.Warehouse
import app.databinding.WarehouseBinding
import ui.dialogs.DialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.util2.observe
import warehouse.contract.LoadWarehouseLambda
import warehouse.contract.WarehouseViewModel

class WarehouseLocationDialog: BaseDialogFragment<WarehouseBinding>(){
    private val viewModel: WarehouseViewModel by viewModel()
    private val defaultDialogViewModel: DialogViewModel by viewModel()
    /**
     * Read only in onViewCreated, so it must be set before the view is created to reach the view
     * model.
     */
    private var listenerOpenMaps: ((Warehouse) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_warehouse_location

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        binding.setWarehouseViewModel(viewModel)
        defaultDialogViewModel.restoreState(savedInstanceState)

        observeData()
        // Only replace the view model's maps listener when one was set
        listenerOpenMaps?.let { viewModel.onGoToMaps = it }
        // The observers are already attached when the load starts, so the state and warehouse
        // updates it emits reach the binding.
        viewModel.execute(LoadWarehouseLambda(viewModel))

        binding.btnClose.setOnClickListener {
            defaultDialogViewModel.dismiss()
        }
    }

    private fun observeData() {
        observe(viewModel.state, this) { binding.setWarehouseState(it) }
        observe(viewModel.warehouse, this) { binding.setWarehouse(it) }
        observe(viewModel.events, this) {
            when(it){
                is WarehouseViewModel.NavigationEvent.GoToMaps->{
                    // This calls whatever callback the view model holds. If neither this dialog
                    // nor anything else set one, the safe call drops the event.
                    viewModel.onGoToMaps?.invoke(it.warehouse)
                }
            }
        }
        observe(defaultDialogViewModel.events, this){
            when(it){
                is DialogViewModel.DialogEvent.DialogConfirm->{
                    listenerCancel?.invoke()
                    // Allowing state loss keeps the dismissal from failing when the event arrives
                    // after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setListenerOpenMaps(listenerOpenMaps: (Warehouse) -> Unit): WarehouseLocationDialog {
        this.listenerOpenMaps = listenerOpenMaps
        return this
    }
}
