/*
 * Shows a top alert whose text, colors, icon and auto-dismiss delay are given through chained
 * setters before showing, then copied into an ErrorViewModel once the view exists. The view model
 * is bound to the layout, and its ErrorDismiss event closes the dialog. When a duration is known,
 * a timer started in onViewCreated hands its completion to DismissFunctionReference.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.IconTextBinding3
import ui.dialogs.DismissFunctionReference
import ui.dialogs.ErrorViewModel
import ui.dialogs.ErrorViewModel.ErrorEvent
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

internal class TopAlertDialogFragment : BaseDialogFragment<IconTextBinding3>()
{
    private val viewModel: ErrorViewModel by viewModel()

    @ColorRes private var backgroundColor: Int? = null
    @ColorRes private var textColor: Int? = null
    @DrawableRes private var icon: Int? = null
    /**
     * These setter fields are plain properties, not saved state, so after recreation they start as
     * null and the view model's restored values are kept.
     */
    private var dismissTime: Long? = null

    override fun getLayoutRes(): Int = R.layout.view_top_alert_dialog

    private fun observeData()
    {
        viewModel.events.observeValues(this) {
            when (it) {
                ErrorEvent.ErrorDismiss  -> dismissAllowingStateLoss()
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // LiveData
        binding.item = viewModel
        observeData()

        // ViewModel
        viewModel.restoreState(savedInstanceState)
        // Runs after restoreState, so any value given through a setter replaces the restored one,
        // while a null field leaves it untouched.
        description?.let { viewModel.title = it }
        backgroundColor?.let { viewModel.backgroundColor = it }
        textColor?.let { viewModel.textColor = it }
        icon?.let { viewModel.icon = it }
        dismissTime?.let { viewModel.durationMillis = it }

        // Dismiss automatically once the timer completes
        viewModel.durationMillis?.let { dismissTime ->
            viewModel.subscribe(Completable.timer(dismissTime, TimeUnit.MILLISECONDS), DismissFunctionReference(viewModel))
        }
    }

    fun setBackgroundColor(@ColorRes backgroundColor: Int): TopAlertDialogFragment = apply {
        this.backgroundColor = backgroundColor
    }

    fun setTextColor(@ColorRes textColor: Int): TopAlertDialogFragment = apply {
        this.textColor = textColor
    }

    fun setIcon(@DrawableRes icon: Int): TopAlertDialogFragment = apply {
        this.icon = icon
    }

    fun setDismissTime(millis: Long): TopAlertDialogFragment = apply {
        this.dismissTime = millis
    }

    companion object
}
