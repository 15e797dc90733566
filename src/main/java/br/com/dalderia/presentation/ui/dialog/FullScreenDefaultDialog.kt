/*
 * Full-screen dialog with an optional icon and close icon, driven by IconDialogViewModel.
 * Chainable setters store the icon and the close-icon flag. When the view is created, these are
 * passed to the view model together with the base dialog's listeners and texts. Primary and retry
 * events run their own callbacks, every other event runs the dismiss callback, and each event
 * closes the dialog.
 */
package br.com.dalderia.presentation.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import app.databinding.DetailsScrollBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel

open class FullScreenDefaultDialog : BaseDialogFragment<DetailsScrollBinding>() {

    companion object;

    private val viewModel: IconDialogViewModel by viewModel()

    private var drawable: Drawable? = null
    /**
     * Null means the caller never chose a value; it is passed on unchanged as isLoadingIcon.
     */
    private var showCloseIcon: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    /**
     * Must be called before the view is created, since the value is read only in onViewCreated.
     */
    fun setDrawable(drawable: Drawable?): FullScreenDefaultDialog {
        this.drawable = drawable
        return this
    }

    fun showCloseIcon(showCloseIcon: Boolean): FullScreenDefaultDialog {
        this.showCloseIcon = showCloseIcon
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailsState = viewModel

        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)

        observeData()
        viewModel.init(savedInstanceState)
        viewModel.updateState(
            onPrimaryAction = listenerPositive,
            onSecondaryAction = listenerNegative,
            onDismissAction = listenerCancel,
            isLoadingIcon = showCloseIcon,
            icon = drawable,
            title = description,
            primaryText = positiveText,
            secondaryText = negativeText,
            message = hint,
            shown = isCancelable
        )
    }

    private fun observeData() {
        viewModel.events.observeValues(this) { onEvent(it) }
    }

    private fun onEvent(event: DialogViewModel.DialogEvent) {
        when (event) {
            is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
            is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
            else -> viewModel.onDismissAction?.invoke()
        }

        // Dismisses after every event.
        this.dismissAllowingStateLoss()
    }

    override fun getLayoutRes() = R.layout.view_full_screen_default_dialog
}
