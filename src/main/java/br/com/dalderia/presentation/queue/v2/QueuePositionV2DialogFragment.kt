/*
 * Shows the user's queue position and alarm settings in a full-screen dialog, driven by a
 * QueueViewModel shared with the host. When the view is created, it binds the view model, wires up
 * the toolbar, subscribes to the view model's streams and then asks for the alarm config to be
 * refreshed. Queue state changes switch the toolbar title and icon, and the CHECKOUT state opens a
 * checkout status dialog. Alarm events open either a confirm-disable dialog or a tutorial.
 */
package br.com.dalderia.presentation.queue.v2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.base.BaseDialogFragment
import app.databinding.QueueStatusBinding2
import app.ui.util.applyImmersiveDialog
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.presentation.queue.AlarmQueuePositionTutorialDialogFragment
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import checkout.QueueViewModel
import config.QueuePositionViewModel
import app.resources.DrawableResolver

class QueuePositionV2DialogFragment : BaseDialogFragment<QueueStatusBinding2>() {

    // Shared with the hosting activity
    private val viewModel by lazy {
        getSharedViewModel<QueueViewModel>()
    }

    /**
     * One lazy instance is reused for every CHECKOUT emission, and showOnce is called on that same
     * object each time.
     */
    private val fullSuccessCheckoutDialog by lazy { FullCheckoutStatusDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set in onCreate, before the dialog is built, so the style takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The back-click event is tracked on every dismissal path, including the toolbar button
        // and the checkout dialog's negative action, before the base class handles the dismissal.
        viewModel.trackQueueState(AnalyticsEvent.HOME_TERMINALQUEUE_BACK_CLICK)
        super.onDismiss(dialog)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_queue_position_v2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersiveDialog()
        binding.queueItem = viewModel
        binding.actionView.toolbar.setNavigationOnClickListener {
            // Allowing state loss lets the close button work even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }
        observeData()
        // The observers are registered first, and only then is a refresh of the alarm config
        // requested.
        viewModel.refreshAlarmConfig()
    }

    private fun observeData() {
        observe(viewModel.queueState, this) { state ->
            binding.detailsState = state
            // The toolbar check below still runs after this, so CHECKOUT gets the default arrow
            // icon and title.
            if (state == QueueViewModel.QueueState.CHECKOUT) {
                showCheckoutStatusDialog()
            }
            if (state == QueueViewModel.QueueState.CHECKIN) {
                setToolbarCloseIcon()
            } else {
                setToolbarDefaultIcon()
            }
        }
        observe(viewModel.queuePosition, this) { position: QueuePosition ->
            binding.queuePosition = position
        }
        observe(viewModel.alarmConfigControl.state, this) { state ->
            binding.status = state
        }
        observe(viewModel.alarmConfigControl.events, this) { event ->
            if (event is QueuePositionViewModel.QueuePositionEvent.ShowPositionDialogEvent) {
                // This event only asks for confirmation; disabling happens through the dialog's
                // positive button.
                showConfirmDisableAlarmDialog()
                return@observe
            }
            // Any event other than ShowPositionDialogEvent falls through to the tutorial.
            showAlarmQueuePositionTutorial()
        }
        observe(viewModel.loading, this) { loading ->
            binding.available = loading
        }
    }

    private fun setToolbarCloseIcon() {
        setToolbarTextAndIcon(R.string.queue_position_checkin_toolbar_title, R.drawable.ic_close_white)
    }

    private fun setToolbarDefaultIcon() {
        setToolbarTextAndIcon(R.string.queue_position, R.drawable.ic_toolbar_arrow_white)
    }

    private fun setToolbarTextAndIcon(@StringRes text: Int, @DrawableRes icon: Int) {
        binding.actionView.title = getString(text)
        binding.actionView.icon = DrawableResolver.getDrawable(requireContext(), icon)
    }

    private fun showAlarmQueuePositionTutorial() {
        AlarmQueuePositionTutorialDialogFragment()
            .addScreenViewEvents(ScreenName.QUEUE, screenNameOut = ScreenName.QUEUE)
            .show(childFragmentManager)
    }

    private fun showCheckoutStatusDialog() {
        fullSuccessCheckoutDialog
            .setDialogCancelable(true)
            .setListenerNegative {
                viewModel.analytics.trackEvent(AnalyticsEvent.QUEUE_GOTOTERMINAL_CANCEL_CLICK)
                // This dismisses the whole queue dialog, not just the checkout dialog, so
                // onDismiss also records the back-click event.
                dismiss()
            }.showOnce(childFragmentManager)
    }

    private fun showConfirmDisableAlarmDialog() {
        DefaultDialogFragment()
            .setDescription(getString(R.string.alarm_queue_position_title))
            .setHint(getString(R.string.alarm_queue_position_description))
            .setPositiveText(getString(R.string.yes))
            .setListenerPositive {
                // Choosing "yes" hands the disable action to the alarm config control, which then
                // updates its observed state.
                viewModel.alarmConfigControl.confirmDisable()
            }.setNegativeText(getString(R.string.no))
            .setListenerNegative {
                viewModel.alarmConfigControl.trackDisableCancel()
            }.show(childFragmentManager)
    }
}
