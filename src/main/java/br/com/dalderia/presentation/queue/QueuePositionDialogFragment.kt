/*
 * Shows the queue position in a full-screen dialog that reads all its data from a view model
 * shared with the host. It binds the queue state, the position and the alarm config state into the
 * layout as they change. Alarm config events open one of two child dialogs: a confirmation for
 * turning the alarm off, or a tutorial. Closing the dialog always logs an analytics event.
 */
package br.com.dalderia.presentation.queue

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import config.QueuePositionViewModel as AlarmConfigControl
import app.analytics.AnalyticsEvent
import app.base.BaseDialogFragment
import app.databinding.QueueStatusBinding
import app.util2.observeValues
import app.ui.util.applyImmersiveDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import queueposition.QueuePositionViewModel

class QueuePositionDialogFragment : BaseDialogFragment<QueueStatusBinding>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the dialog sees the same queue
     * data as the screen that opened it.
     */
    val viewModel: QueuePositionViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_queue_position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built, or the full-screen
        // theme does not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs on every way of closing the dialog, including the toolbar tap, so this
        // back-click event is tracked on each close.
        viewModel.trackState(AnalyticsEvent.QUEUE_POSITIONCLOCK_BACK_CLICK)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersiveDialog()
        binding.queueItem = viewModel
        // dismissAllowingStateLoss still closes the dialog if the host state has already been
        // saved, instead of throwing.
        binding.toolbar.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        observeData()
        // The alarm refresh is requested on each view creation, after all observers are attached.
        viewModel.refreshAlarm()
    }

    private fun initLottieAnimation() {
        binding.bottomBar.animation.playAnimation()
    }

    private fun observeData() {
        viewModel.state.observeValues(this) { state ->
            binding.queueDetail = state
            // The animation only starts when the state becomes TURN. Other states do not stop an
            // animation that is already playing.
            if (state == QueuePositionViewModel.QueueState.TURN) initLottieAnimation()
        }
        viewModel.queuePosition.observeValues(this) { queuePosition ->
            binding.queuePosition = queuePosition
        }
        viewModel.alarmConfigControl.state.observeValues(this) { state ->
            binding.statusState = state
        }
        // Only ShowPositionDialogEvent leads to the confirmation dialog. Every other event type
        // opens the tutorial.
        viewModel.alarmConfigControl.events.observeValues(this) { event ->
            when (event) {
                is AlarmConfigControl.QueuePositionEvent.ShowPositionDialogEvent -> {
                    showConfirmDisableAlarmDialog()
                }
                else -> {
                    showAlarmQueuePositionTutorial()
                }
            }
        }
    }

    private fun showAlarmQueuePositionTutorial() {
        AlarmQueuePositionTutorialDialogFragment()
            .addScreenViewEvents(
                screenName = ScreenName.QUEUE,
                screenNameOut = ScreenName.QUEUE,
            )
            .show(childFragmentManager)
    }

    /**
     * "Yes" asks alarmConfigControl to confirm disabling. "No" only records the cancel and leaves
     * the alarm as it is.
     */
    private fun showConfirmDisableAlarmDialog() {
        DefaultDialogFragment()
            .setDescription(getString(R.string.alarm_queue_position_title))
            .setHint(getString(R.string.alarm_queue_position_description))
            .setPositiveText(getString(R.string.yes))
            .setListenerPositive { viewModel.alarmConfigControl.confirmDisable() }
            .setNegativeText(getString(R.string.no))
            .setListenerNegative { viewModel.alarmConfigControl.trackDisableCancel() }
            .show(childFragmentManager)
    }

}
