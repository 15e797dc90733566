/*
 * Builds the home screen's terminal section as a Beagle widget, and only when the host is a
 * MainActivity; any other host gets a fallback view. buildView takes the terminal control from the
 * home fragment's view model, inflates a terminal header binding and a vehicles binding, and wires
 * observers before stacking both roots in a white vertical LinearLayout. observeData pushes
 * terminal, tag, loading and vehicle updates into the bindings. Through dialogEvents, an Idle
 * event starts a terminal load and an error event shows a dialog on the fragment's activity.
 */
package br.com.dalderia.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.analytics.AnalyticsEvent
import app.databinding.TerminalBinding
import app.databinding.TerminalVehiclesBinding
import app.home.HomeFragment
import app.home.TerminalViewModel
import app.screen.TrackedEvent
import app.ui.util.getColorCompat
import app.ui.util.showErrorDialogForActivity
import util.fallbackView
import app.util2.observeValues

import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import org.koin.core.KoinComponent

@TrackedEvent
class HomeTerminalWidget : WidgetView(), KoinComponent {

    /**
     * These lateinit fields are assigned only inside buildView, and observeData reads them, so it
     * must not run before they are set.
     */
    @Transient
    private lateinit var homeFrag: HomeFragment
    @Transient
    private lateinit var terminalHomeControl: TerminalViewModel

    @Transient
    private lateinit var bindingTerminal: TerminalBinding
    @Transient
    private lateinit var bindingVehicles: TerminalVehiclesBinding

    override fun buildView(rootView: RootView): View {
        // Only a MainActivity host provides the home fragment this widget needs
        val context = (rootView.context as? MainActivity) ?: return rootView.fallbackView()

        homeFrag = context.homeFragment

        val homeViewModel = homeFrag.homeViewModel
        // The widget reuses the home fragment's view model state instead of creating its own.
        terminalHomeControl = homeViewModel.terminalHomeControl

        // Both layouts are inflated with no parent and are attached later to the LinearLayout
        // built at the end of buildView.
        bindingTerminal = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_container_home_terminal, null, false
        )

        bindingVehicles = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_container_home_vehicles, null, false
        )

        bindingTerminal.setStatus(terminalHomeControl)

        observeData()

        // The spinner click here only reports an analytics event.
        bindingTerminal.headerView.spinner.setOnClickListener {
            terminalHomeControl.analytics.trackEvent(AnalyticsEvent.HOME_CLICK_TERMINAL_SPINNER)
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(context.getColorCompat(R.color.white))

            addView(bindingTerminal.root)
            addView(bindingVehicles.root)
        }
    }

    /**
     * Every observer uses the home fragment as its lifecycle owner, so binding updates follow that
     * fragment's lifecycle rather than the widget's.
     */
    private fun observeData() {
        terminalHomeControl.selectedTerminal
            .observeValues(homeFrag) { terminal ->
                bindingTerminal.setTerminal(terminal)
            }

        terminalHomeControl.terminals
            .observeValues(homeFrag) { terminalDomains ->
                bindingTerminal.setTags(terminalDomains.map { it.description })
            }

        // The vehicles section's expanded flag follows the vehicles loading state.
        terminalHomeControl.presentation
            .observeValues(homeFrag) { presentation ->
                bindingVehicles.setExpanded(presentation.terminalVehiclesLoading)
            }

        terminalHomeControl.terminalVehicles
            .observeValues(homeFrag) { terminalVehicles ->
                bindingVehicles.setVehicles(terminalVehicles)
            }

        // The activity is null once the fragment is detached, and then no error dialog is shown.
        terminalHomeControl.dialogEvents
            .observeValues(homeFrag) { event ->
                if (event is TerminalViewModel.TerminalEvent.Idle) {
                    terminalHomeControl.loadTerminals()
                } else if (event is TerminalViewModel.TerminalEvent.ShowErrorDialog) {
                    homeFrag.activity?.showErrorDialogForActivity(event.message)
                }
            }

    }
}
