/*
 * Inflates a data-bound checkbox layout and keeps its label and checked state in step with two
 * Beagle bindings. When press actions exist, each change of the checked state runs them, with the
 * new value passed in an event context.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import br.com.dalderia.R
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import app.databinding.CheckBoxBinding
import app.screen.TrackedEvent
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent

@TrackedEvent
internal class CheckBoxWidget constructor(
    private val text: Bind<String>,
    private val checked: Bind<Boolean>,
    private val onPress: List<Action>?
) : WidgetView() {

    override fun buildView(rootView: RootView): View {
        val ui = DataBindingUtil.inflate<CheckBoxBinding>(
            LayoutInflater.from(rootView.context),
            R.layout.view_container_checkbox,
            null,
            false
        )

        ui.root.run {
            // Null text shows as an empty string, and a null checked value shows as unchecked.
            observeBindChanges(rootView, this, text) { ui.setText(it ?: "") }
            observeBindChanges(rootView, this, checked) {
                ui.setChecked(it ?: false)
            }

            onPress?.let {
                // The actions get a context named onPress holding a map with key checked, so they
                // can read the new state. This lambda's checked parameter is the listener's value,
                // not the bound field.
                ui.setCheckedListener { _, checked ->
                    this@CheckBoxWidget.handleEvent(rootView, this, it, ContextData("onPress", mapOf(
                        Pair("checked", checked)
                    )))
                }
            }
        }

        return ui.root
    }
}
