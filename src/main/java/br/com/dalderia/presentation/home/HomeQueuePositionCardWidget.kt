/*
 * Builds the home screen's queue position card as a Beagle widget. It works only inside
 * MainActivity and returns a fallback view in any other context. The card takes its data and
 * events from the home fragment's queue status and travel view models. Clicks post events, and
 * observers scoped to the fragment push position and state into the binding. The event observers
 * drive fetching, the queue dialog and navigation. They are registered once per fragment instance,
 * tracked through a companion field, so rebuilding the card does not make events fire twice.
 */
package br.com.dalderia.presentation.home

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import java.lang.ref.WeakReference
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import checkout.QueueViewModel
import app.databinding.QueuePositionCardBinding
import queueposition.QueuePositionViewModel
import app.screen.TrackedEvent
import util.fallbackView
import app.util2.observe as observeValues

@TrackedEvent
class HomeQueuePositionCardWidget : WidgetView() {

    override fun buildView(rootView: RootView): View {
        // A failed safe cast gives null, so any context other than MainActivity takes the fallback
        // branch.
        val activity = rootView.context as? MainActivity ?: null

        return when (activity) {
            null -> rootView.fallbackView()

            else -> {
                val fragment = (activity as MainActivity).homeFragment
                val binding = DataBindingUtil.inflate<QueuePositionCardBinding>(
                    LayoutInflater.from(activity), R.layout.view_card_queue_position, null, false
                )

                binding.setModel(fragment.getQueueStatusViewModel())
                // This posts OnStop, which the events observer below turns into showQueueDialog.
                binding.setClickListener {
                    fragment.getQueueStatusViewModel().apply {
                        events.post(QueuePositionViewModel.UiEvent.OnStop)
                        trackState(AnalyticsEvent.HOME_QUEUEPOSITION_SELECT_CLICK)
                    }
                }
                // This posts ShowQueueEmpty, which the queueEvents observer below turns into
                // openSyriRio.
                binding.setSecondaryClickListener {
                    fragment.getTravelViewModel().apply {
                        queueEvents.post(QueueViewModel.QueueEvent.ShowQueueEmpty)
                        analytics.trackEvent(AnalyticsEvent.HOME_FREIGHTWHILEWAITING_SELECT_CLICK)
                    }
                }

                // The fragment-scoped observers can outlive a rebuilt card, so they hold the
                // binding weakly. Once it is collected, their updates are skipped.
                val bindingRef = WeakReference(binding)
                observeValues(fragment.getQueueStatusViewModel().queuePosition, fragment) {
                    bindingRef.get()?.setQueuePosition(it)
                }

                observeValues(fragment.getQueueStatusViewModel().state, fragment) {
                    bindingRef.get()?.setModelListener(it)
                }

                // The events are observed once per home fragment, however often the card is rebuilt.
                val firstBuild = observedFragment?.get() !== fragment
                // The check uses identity. A new fragment instance, or a reference that has been
                // cleared, counts as a first build and registers the event observers.
                observedFragment = WeakReference<Any>(fragment)
                if (firstBuild) observeValues(fragment.getQueueStatusViewModel().events, fragment) {
                    when (it) {
                        is QueuePositionViewModel.UiEvent.OnStart -> {
                            with(fragment.getQueueStatusViewModel())
                            {
                                // The fetch runs only when no position is loaded yet, so a
                                // repeated OnStart with a known position makes no call.
                                if (queuePosition.value == null)
                                    fetchPosition("screen_init")
                            }
                        }

                        is QueuePositionViewModel.UiEvent.OnRefreshing ->
                            fragment.getQueueStatusViewModel().fetchPosition(it.typeCall)

                        is QueuePositionViewModel.UiEvent.OnStop -> fragment.showQueueDialog()

                        is QueuePositionViewModel.UiEvent.OnClick ->
                            try {
                                // Any exception from reading or dismissing the dialog is caught.
                                // It is reported as an analytics event whose status is the
                                // exception message, or empty if there is none.
                                val dialog = fragment.queuePositionDialog
                                if (dialog.isAdded) {
                                    dialog.dismissAllowingStateLoss()
                                }
                            } catch (e: Exception) {
                                val queueStatusViewModel = fragment.getQueueStatusViewModel()
                                val message = e.message ?: ""
                                queueStatusViewModel.analytics.trackEvent(
                                    AnalyticsEvent.QUEUE_POSITIONCLOSE_SUBMIT_CLICK,
                                    mapOf(EventParam.STATUS to message)
                                )
                            }
                    }
                }

                if (firstBuild) observeValues(fragment.getTravelViewModel().queueEvents, fragment) {
                    if (it == QueueViewModel.QueueEvent.ShowQueueEmpty)
                        fragment.openSyriRio()
                }

                binding.root
            }
        }
    }

    /**
     * This field is shared by every widget instance, so the once-per-fragment check holds across
     * rebuilds. It is weak so it does not keep the fragment alive.
     */
    private companion object {
        // The home fragment whose queue events are already observed.
        private var observedFragment: WeakReference<Any>? = null
    }
}
