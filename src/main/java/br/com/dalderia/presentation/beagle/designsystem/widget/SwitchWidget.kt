/*
 * Inflates a data-bound switch layout and feeds it a title and a checked state from two binds.
 * User toggles are reported only through the onPress actions. The checked value is passed to them
 * in a context named onPress, so the actions can read the new value and update the checked bind.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent
import br.com.dalderia.R
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.databinding.SwitchBindingBase
import app.ui.binding3.SwitchListener
import app.screen.TrackedEvent

@TrackedEvent
class SwitchWidget(
    private val text: Bind<String>,
    private val checked: Bind<Boolean>,
    private val onPress: List<Action>?,
) : WidgetView() {

    override fun buildView(rootView: RootView): View {
        val inflater = LayoutInflater.from(rootView.context)
        val binding: SwitchBindingBase = DataBindingUtil.inflate(
            inflater,
            R.layout.view_container_switch, null, false
        )

        val switchMaterial: View = binding.root

        // A null title is shown as an empty string rather than leaving the previous text.
        observeBindChanges(rootView, binding.root, text) { text ->
            binding.setTitle(text ?: "")
        }

        // A null checked value turns the switch off.
        observeBindChanges(rootView, binding.root, checked) { checked ->
            binding.setChecked(checked ?: false)
        }

        // When onPress is null, no listener is set on the binding, and toggling the switch
        // triggers no actions.
        onPress?.let {  actions ->
            binding.setItem(object : SwitchListener {
                override fun onSwitchListener(checked: Boolean) {
                    // The actions receive a context with id onPress whose value is a map holding
                    // checked. A toggle to on, for example, sends {checked: true} to those
                    // actions.
                    this@SwitchWidget.handleEvent(
                        rootView = rootView,
                        origin = switchMaterial,
                        actions =  actions,
                        contextData = ContextData(
                            id = "onPress",
                            value = mapOf("checked" to checked)
                        )
                    )
                }
            })
        }

        // The binding root is the widget's view and is also the origin passed with the onPress
        // actions.
        return switchMaterial

    }

}
