/*
 * Builds the home scheduling progress card as a Beagle widget when it is hosted in MainActivity,
 * and returns the fallback view otherwise. It takes travelHomeControl from the home fragment's
 * HomeViewModel and binds that control's state to the card. Whenever the control's event stream
 * reports Idle, it starts loadScheduling. A click sends ShowTabEvent through the home navigation
 * events and logs an analytics event.
 */
package br.com.dalderia.presentation.home

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvent
import app.databinding.CardProgressBinding
import app.home.HomeViewModel
import app.home.TravelViewModel
import app.screen.TrackedEvent
import app.util2.observeValues
import util.fallbackView
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

@TrackedEvent
class HomeSchedulingCardWidget: WidgetView() {

    override fun buildView(rootView: RootView): View {
        return (rootView.context as? MainActivity)?.let { activity ->
            val homeFragment = activity.homeFragment
            val travelViewModel = homeFragment.homeViewModel.travelHomeControl
            val binding = DataBindingUtil.inflate<CardProgressBinding>(
                LayoutInflater.from(activity), R.layout.view_home_travel_card, null, false
            ).apply {
                // The click changes tab through navigationEvents rather than navigating directly.
                setClickListener {
                    with(homeFragment.homeViewModel) {
                        navigationEvents.value = HomeViewModel.HomeNavigationEvent.ShowTabEvent
                        analytics.trackEvent(AnalyticsEvent.HOME_CLICK_SCHEDULING)
                    }
                }
                // Both observers are tied to homeFragment's lifecycle and are registered again on
                // each buildView call.
                travelViewModel.state.observeValues(homeFragment) { value ->
                    setItemState(value)
                }
                // Idle is the only event handled here, and it starts loading the scheduling data.
                // Every other TravelEvent is ignored.
                travelViewModel.events.observeValues(homeFragment) { event ->
                    when (event) {
                        is TravelViewModel.TravelEvent.Idle -> {
                            travelViewModel.loadScheduling()
                        }
                    }
                }
            }
            binding.root
        } ?: rootView.fallbackView()
    }

}
