/*
 * Full-screen dialog that shows the travel terms for a travel id set through fetchTravelId. The id
 * is saved in the instance state and restored in onViewCreated. It is then passed to the
 * TravelViewModel as its title before loadScreen. The view model's state is bound to the layout,
 * and the toolbar's navigation button dismisses the dialog.
 */
package br.com.dalderia.presentation.terms

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.SelectionBinding
import ui.dialogs.DialogViewModel
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.travel.terms.TravelViewModel
import app.ui.util.applyImmersiveDialog

/**
 * Bundle key that keeps travelId across recreation.
 */
private const val KEY_TRAVEL_ID = "travel_terms_travel_id"

class TravelTermsDialog : BaseDialogFragment<SelectionBinding>() {
    companion object

    private val viewModel: DialogViewModel by viewModel()
    private val travelTermsViewModel: TravelViewModel by viewModel()
    private lateinit var travelId: String

    private fun observeData() {
        observe(travelTermsViewModel.state, this) {
            binding.setModelListener(it)
        }
    }

    /**
     * Returns the same dialog for chaining; it must be called before the view is created, or
     * onViewCreated reads an unset travelId and throws.
     */
    fun fetchTravelId(travelId: String): TravelTermsDialog {
        this.travelId = travelId
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard skips saving when fetchTravelId was never called, since reading an unset
        // lateinit would throw.
        if (::travelId.isInitialized) outState.putString(KEY_TRAVEL_ID, travelId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersiveDialog()
        binding.setModel(travelTermsViewModel)
        binding.secondInclude.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        observeData()
        viewModel.restoreState(savedInstanceState)
        // A saved id replaces any id set earlier; with no bundle, the value from fetchTravelId is
        // kept.
        savedInstanceState?.getString(KEY_TRAVEL_ID)?.let { travelId = it }
        // The title must be set before loadScreen runs.
        travelTermsViewModel.title = travelId
        travelTermsViewModel.loadScreen()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_travel_terms_dialog

}
