/*
 * Shows a bottom sheet that asks the user to confirm a scheduling and cannot be cancelled. Callers
 * configure it through chainable setters that store the scheduling and the two callbacks in
 * fields. onViewCreated copies those fields into the StateViewModel and fills its title and
 * message. From then on, events from the view model decide whether the confirm or the cancel
 * callback runs before the sheet closes.
 */
package br.com.dalderia.presentation.scheduling.journey.pre

import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.travel.Scheduling
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.databinding.DetailsBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.StateViewModel

class PreSchedulingBottomSheetDialog : BaseBottomSheetDialog<DetailsBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_pre_scheduling_bottomsheet_dialog

    private val viewModel: StateViewModel by viewModel()
    /**
     * This field and the two callbacks are plain fields that are not saved, so they are null again
     * when the fragment is recreated.
     */
    private var scheduling: Scheduling? = null
    /**
     * Nothing in this class assigns it after initialisation, so the sheet always reports full
     * screen.
     */
    private var fullScreen = true
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    private fun observeData() {
        viewModel.events.observeValues(this) {
            // Idle runs the confirm callback and Retry runs the cancel callback; then the dialog
            // is dismissed. The first load's Load event leaves it open.
            if (it is StateViewModel.Event.Load) return@observeValues
            if (it is StateViewModel.Event.Idle) viewModel.onConfirm?.invoke()
            else if (it is StateViewModel.Event.Retry) viewModel.onCancel?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override val isFullScreen: Boolean get() = fullScreen

    override fun onResume() {
        // The screen name is sent on every resume, before the base class handles onResume.
        sendScreenName(ScreenName.DYSCHEDULING_DIALOG)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With back and outside taps disabled, the event handling in observeData is the only path
        // that closes the sheet.
        isCancelable = false
        binding.details = viewModel

        observeData()
        viewModel.onStateRestored(savedInstanceState)

        //pre loaded values
        viewModel.apply {
            // The fields are copied into locals so the null checks below can smart-cast mutable
            // properties.
            val data = scheduling
            val confirmLocal = confirmListener
            val cancelLocal = cancelListener

            // The view model's callbacks are only overwritten when a value was supplied. After
            // recreation the null fields therefore leave the callbacks already held by the
            // surviving view model in place.
            if (confirmLocal != null) onConfirm = confirmLocal
            if (cancelLocal != null) onCancel = cancelLocal
            if (data != null) {
                title.set(data.terminalDescription)
                message.set(data.clientName)
            }
        }
    }

    /**
     * The setters return this for chaining. Values set after onViewCreated never reach the view
     * model.
     */
    fun setConfirmListener(listener: (() -> Unit)): PreSchedulingBottomSheetDialog {
        this.confirmListener = listener
        return this
    }

    fun setCancelListener(listener: (() -> Unit)): PreSchedulingBottomSheetDialog {
        this.cancelListener = listener
        return this
    }

    fun setScheduling(scheduling: Scheduling): PreSchedulingBottomSheetDialog {
        this.scheduling = scheduling
        return this
    }

}
