/*
 * Shows the freight terms in an immersive dialog. It copies the freight id and the selected
 * available date's id from the activity-shared SyriRioViewModel into a fragment-scoped
 * UserDataViewModel as contractName and contractNumber. It then launches LoadContractCoroutine in
 * that view model's scope. Each state that view model emits is pushed into the binding, and the
 * error page's toolbar navigation closes the dialog.
 */
package br.com.dalderia.freight.presentation.terms

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.binding2.ProgressContentBinding
import app.ui.util.applyImmersiveDialog
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import freight.confirm.SyriRioViewModel
import dorriren.LoadContractCoroutine
import dorriren.UserDataViewModel
import kotlinx.coroutines.launch
import ui.dialogs.DialogViewModel

class FreightTermDialog : BaseDialogFragment<ProgressContentBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_freight_terms_dialog

    private val viewModel: DialogViewModel by lazy {
        getViewModel(DialogViewModel::class, null, null)
    }

    // Shared with the hosting activity
    private val syriRioViewModel: SyriRioViewModel by lazy {
        getSharedViewModel(SyriRioViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val dorriRenViewModel: UserDataViewModel by lazy {
        getViewModel(UserDataViewModel::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyImmersiveDialog()

        binding.setViewModel(dorriRenViewModel)
        // Dismisses allowing state loss, so navigation closes the dialog even after the host saved
        // its state.
        binding.pageError.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        observeData()
        viewModel.restoreState(savedInstanceState)

        // Load the terms for the selected offer and date split
        dorriRenViewModel.contractName = syriRioViewModel.getFreightId()
        // With no date selected, availableDate is null and the contract number becomes an empty
        // string.
        dorriRenViewModel.contractNumber = syriRioViewModel.availableDate?.id.orEmpty()
        // Runs in the UserDataViewModel's scope, so it is cancelled when that view model is
        // cleared rather than when the view is destroyed. Each onViewCreated launches a fresh
        // load.
        dorriRenViewModel.viewModelScope.launch(block = LoadContractCoroutine(dorriRenViewModel))
    }

    private fun observeData() {
        dorriRenViewModel.state.observeValues(this) {
            // Every emitted state replaces the binding's state, so the layout reflects only the
            // latest load result.
            binding.setState(it)
        }
    }

    companion object
}
