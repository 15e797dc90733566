/*
 * Shows a full-screen dialog that binds its buttons to an IconDialogViewModel and turns that view
 * model's dialog events into the callbacks it was configured with. The fluent setters store the
 * icon drawable and the close-icon flag. onViewCreated hands these to updateWithDefaults along
 * with the base class's listeners and texts, so the setters must be called before the view is
 * created. Each event runs at most one callback, then dismisses the dialog.
 */
package br.com.dalderia.presentation.loan

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.ScrollFormBinding
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class FullLoanHelperDialog : BaseDialogFragment<ScrollFormBinding>() {

    private val viewModel:IconDialogViewModel by viewModel()

    private fun observeData() {
        observe(viewModel.events, this) {
            // A DialogRetry event runs the secondary action and a DialogDismiss event runs the
            // primary action. Any other event runs the dismiss action. A null callback is skipped.
            when(it) {
                is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                else -> viewModel.onDismissAction?.invoke()
            }
            // Allowing state loss lets the dismissal go ahead even after the host's state has been
            // saved.
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setButtonState(viewModel)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(isLight = true)
        observeData()

        viewModel.init(savedInstanceState)
        viewModel.updateWithDefaults(
            onPrimary = this.listenerPositive,
            onSecondary = this.listenerNegative,
            onDismiss = this.listenerCancel,
            showCloseIcon = this.showCloseIcon,
            drawable = drawable,
            description = description,
            hint = hint,
            positiveText = positiveText,
            negativeText = negativeText,
            isCancelable = isCancelable
        )
    }

    override fun getLayoutRes(): Int = R.layout.view_loan_helper_dialog

    companion object {

    }

    /**
     * Stays null unless setDrawable is called, and is passed unchanged to updateWithDefaults.
     */
    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable?): FullLoanHelperDialog {
        this.drawable = drawable
        return this
    }

    /**
     * Stays null unless showCloseIcon is called, so updateWithDefaults can tell when no choice was
     * made.
     */
    private var showCloseIcon: Boolean? = null

    fun showCloseIcon(showCloseIcon: Boolean): FullLoanHelperDialog {
        this.showCloseIcon = showCloseIcon
        return this
    }
}
