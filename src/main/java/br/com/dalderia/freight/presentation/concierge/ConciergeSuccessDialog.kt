package br.com.dalderia.freight.presentation.concierge

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.ui.binding2.CloseDialogBinding
import freight.list.SelteDexViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConciergeSuccessDialog: BaseBottomSheetDialog<CloseDialogBinding>() {

    /**
     * sharedViewModel scopes this to the host activity, so the dialog reads the same
     * SelteDexViewModel instance the activity and its fragments use.
     */
    private val freightListViewModel: SelteDexViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            // The event is sent before dismiss(), while the dialog and its view model are still
            // attached.
            freightListViewModel.analytics.trackEvent(AnalyticsEvent.PREFERENCES_SUCCESS_CONFIRM_CLICK)
            dismiss()
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.dialog_concierge_success
    }
}
