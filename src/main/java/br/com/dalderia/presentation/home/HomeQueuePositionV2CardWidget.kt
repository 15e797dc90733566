/*
 * Builds the home screen's queue-position card as a Beagle widget, but only when it is hosted in
 * MainActivity; any other host gets the root view's fallback view. The card binds to the home
 * fragment's travel view model. Queue position and queue state reach the binding through weak
 * references, and its two buttons push queue events and log analytics. One observer per home
 * fragment turns those queue events into position reloads, the queue screen or dialogs. The
 * companion field records which fragment already has that observer, so rebuilding the card does
 * not register it again.
 */
package br.com.dalderia.presentation.home

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import java.lang.ref.WeakReference
import app.analytics.AnalyticsEvent
import app.databinding.QueuePositionBinding
import app.home.EntryErrorConfirmAction
import app.home.GoToTerminalAction
import app.home.GoToTerminalErrorAction
import app.home.QueueConfirmAction
import app.screen.TrackedEvent
import util.fallbackView
import app.util2.observe
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenSuccessDialog
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import checkout.QueueViewModel

@TrackedEvent
class HomeQueuePositionV2CardWidget : WidgetView() {

    override fun buildView(rootView: RootView): View {
        return (rootView.context as? MainActivity)?.let { activity ->
            val homeFragment = activity.homeFragment
            val viewModel = homeFragment.getTravelViewModel()
            val binding = DataBindingUtil.inflate<QueuePositionBinding>(
                LayoutInflater.from(activity), R.layout.view_card_queue_position_v2, null, false
            ).apply {
                setOption(viewModel)
                // The primary click emits ShowTimerUpdate on the shared queueEvents stream, and
                // the observer below answers it by opening the queue screen.
                setPrimaryClickListener {
                    with(homeFragment.getTravelViewModel()) {
                        queueEvents.value = QueueViewModel.QueueEvent.ShowTimerUpdate
                        trackQueueState(AnalyticsEvent.HOME_TERMINALQUEUE_SELECT_RADBUT)
                    }
                }
                // The secondary click emits ShowQueueEmpty, which the observer below handles by
                // calling openSyriRio.
                setSecondaryClickListener {
                    with(homeFragment.getTravelViewModel()) {
                        queueEvents.value = QueueViewModel.QueueEvent.ShowQueueEmpty
                        analytics.trackEvent(AnalyticsEvent.HOME_FREIGHTWHILEWAITING_SELECT_CLICK)
                    }
                }

                // These observers live as long as homeFragment's lifecycle, so they hold the
                // binding only weakly. Once the binding is collected, updates are dropped and the
                // old view is not kept alive.
                val bindingRef = WeakReference(this)
                observe(viewModel.queuePosition, homeFragment) { value ->
                    bindingRef.get()?.setQueuePosition(value)
                }
                observe(viewModel.queueState, homeFragment) { value ->
                    bindingRef.get()?.setDetail(value)
                }
            }
            // This compares by identity. A rebuild for the same fragment reuses the existing
            // observer, while a different fragment instance gets a new one. For example, on the
            // first build observedFragment is null, null !== homeFragment is true, and the
            // observer is registered.
            val firstBuild = observedFragment?.get() !== homeFragment
            observedFragment = WeakReference<Any>(homeFragment)
            // Without this check, every rebuild would add another observer, and a single event
            // would then reload the position or open its dialog once per observer.
            if (firstBuild) observe(homeFragment.getTravelViewModel().queueEvents, homeFragment) { event ->
                when (event) {
                    is QueueViewModel.QueueEvent.ShowCheckinDialog,
                    QueueViewModel.QueueEvent.ShowCheckoutDialog -> {
                        // After a check-in or checkout dialog event, the position is reloaded only
                        // when the view model says it is not current or next.
                        if (!viewModel.isCurrentOrNext()) {
                            viewModel.loadQueuePosition()
                        }
                    }

                    is QueueViewModel.QueueEvent.ShowQueueLoading -> {
                        homeFragment.getTravelViewModel().loadQueuePosition()
                    }

                    is QueueViewModel.QueueEvent.ShowTimerUpdate -> {
                        // Opens the queue screen from the fragment's queue model, recording a
                        // screen-view move from HOME to QUEUE, on the child fragment manager.
                        homeFragment.getQueueV2Model()
                            .addScreenViewEvents(ScreenName.QUEUE, screenNameOut = ScreenName.HOME)
                            .showOnce(homeFragment.childFragmentManager)
                    }

                    is QueueViewModel.QueueEvent.ShowUnauthorized -> {
                        homeFragment.dismissQueuePositionDialog()
                    }

                    is QueueViewModel.QueueEvent.ShowCheckoutDone -> {
                        // This dialog cannot be cancelled, so the user leaves only through
                        // GoToTerminalAction. It is shown on the activity's fragment manager, not
                        // on the child manager.
                        DefaultDialogFragment()
                            .setDescription(homeFragment.getString(R.string.register_ready))
                            .setHint(homeFragment.getString(R.string.status_checkout_dialog_hint))
                            .setPositiveText(homeFragment.getString(R.string.right))
                            .setDialogCancelable(false)
                            .setListenerPositive(GoToTerminalAction(homeFragment))
                            .showOnce(homeFragment.requireActivity().supportFragmentManager)
                    }

                    is QueueViewModel.QueueEvent.ShowCheckoutErrorDialog -> {
                        // The event's own message becomes the hint under a generic error title.
                        DefaultDialogFragment()
                            .setDescription(homeFragment.getString(R.string.error_title))
                            .setHint(event.message)
                            .setPositiveText(homeFragment.getString(R.string.got_it))
                            .setListenerPositive(GoToTerminalErrorAction(homeFragment))
                            .showOnce(homeFragment.requireActivity().supportFragmentManager)
                    }

                    is QueueViewModel.QueueEvent.CheckinSucceeded -> {
                        FullScreenSuccessDialog()
                            .setDescription(homeFragment.getString(R.string.register_ready))
                            .setHint(homeFragment.getString(R.string.queue_checkin_success_dialog_message))
                            .setPositiveText(homeFragment.getString(R.string.queue_position))
                            .setListenerPositive(QueueConfirmAction(homeFragment))
                            .setDialogCancelable(false)
                            .showOnce(homeFragment.childFragmentManager)
                    }

                    is QueueViewModel.QueueEvent.ShowCheckinErrorDialog -> {
                        // The error message comes from the event, and the dialog closes only
                        // through EntryErrorConfirmAction because it is not cancellable.
                        DefaultDialogFragment()
                            .setHint(event.message)
                            .setDescription(homeFragment.getString(R.string.error_title))
                            .setPositiveText(homeFragment.getString(R.string.got_it))
                            .setListenerPositive(EntryErrorConfirmAction(homeFragment))
                            .setDialogCancelable(false)
                            .show(homeFragment.childFragmentManager)
                    }

                    QueueViewModel.QueueEvent.ShowQueueEmpty -> {
                        homeFragment.openSyriRio()
                    }
                }
            }
            binding.root
        } ?: rootView.fallbackView()
    }

    /**
     * The companion is shared by every instance of this widget, so the record of the observed
     * fragment outlives any single card.
     */
    private companion object {
        // The home fragment whose queue events are already observed.
        private var observedFragment: WeakReference<Any>? = null
    }
}
