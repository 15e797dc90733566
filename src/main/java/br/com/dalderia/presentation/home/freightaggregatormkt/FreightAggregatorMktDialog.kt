/*
 * Shows a bottom sheet promoting the freight aggregator, bound to a FreightViewModel. On view
 * creation it feeds the seen-dialog state into the binding, reacts to view model events by
 * dismissing or opening the freight contract screen, runs SeenDialogCheck in the view model's
 * scope and logs a modal-load analytics event. Each dismissal raises the stored times-seen count
 * by one.
 */
package br.com.dalderia.presentation.home.freightaggregatormkt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsEvent
import app.databinding.ChoiceButtonsBinding2
import app.freight4.FreightViewModel
import app.freight4.SeenDialogCheck
import app.navigation.NativeRouteControl
import app.util2.observeValues

import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreightAggregatorMktDialog : BaseBottomSheetDialog<ChoiceButtonsBinding2>() {

    override fun getLayoutRes(): Int = R.layout.dialog_freight_aggregator_mkt
    private val nativeRouteControl: NativeRouteControl by inject()

    private val mktViewModel: FreightViewModel by viewModel()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Count how many times the dialog has been seen
        mktViewModel.freightAggregatorMktUseCases.apply {
            // The stored preferences are read and then copied with only the counter raised, so a
            // count of 2 is written back as 3.
            val newPrefs = getMktPreferences().copy(numTimesSeenDialog = getMktPreferences().numTimesSeenDialog + 1)
            repository.setMarketingPreferences(newPrefs)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(mktViewModel)
        mktViewModel.seenDialog.observeValues(viewLifecycleOwner) {
            binding.setSelected(it)
        }
        // These observers are tied to the view's lifecycle, so they stop when the dialog's view is
        // destroyed.
        mktViewModel.events.observeValues(viewLifecycleOwner) { event ->
            when (event) {
                FreightViewModel.FreightEvent.DISMISS -> dismiss()
                FreightViewModel.FreightEvent.FREIGHT_SCREEN -> {
                    // The dialog opens the freight contract screen first and then dismisses
                    // itself.
                    nativeRouteControl.startScreen(requireActivity(), ScreenRoute.FREIGHT_CONTRACT)
                    dismiss()
                }
                else -> Unit
            }
        }
        // The check runs in the view model's scope, so it is not tied to the dialog view's
        // lifecycle.
        mktViewModel.viewModelScope.launch { with(SeenDialogCheck(mktViewModel)) { check() } }
        mktViewModel.analytics.trackEvent(AnalyticsEvent.HOME_MEETFREIGHTSEARCH_LOAD_MODAL)
    }
}
