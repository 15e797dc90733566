/*
 * Base for full-screen scheduling dialogs that share a travel view model. The caller sets the
 * travel through the chainable initTravel before showing the dialog. Subclasses call
 * observeDismiss to close the dialog when the view model emits a reset event.
 */
package br.com.dalderia.presentation.scheduling

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import br.com.dalderia.R
import br.com.dalderia.domain.model.travel.Travel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.travel.TravelViewModel
import app.util2.observeValues

abstract class BaseSchedulingDialog<B : ViewDataBinding> : BaseDialogFragment<B>() {

    /**
     * Set only through initTravel. This plain field is not saved in state, so it is null after the
     * system recreates the dialog.
     */
    var travel: Travel? = null
        private set

    val viewModel by viewModel<TravelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    fun initTravel(travel: Travel): BaseSchedulingDialog<B> {
        this.travel = travel
        return this
    }

    fun observeDismiss() {
        viewModel.events.observeValues(this) { event ->
            if (event is TravelViewModel.TravelEvent.Reset) {
                // Dismissing with state loss lets a reset close the dialog even after the host has
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
