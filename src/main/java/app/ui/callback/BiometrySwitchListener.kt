package app.ui.callback

import app.ui.binding3.SwitchListener

/**
 * The data-binding listener adapter of the configuration screen's switches: a switch's new state
 * goes to the binding's [OnCheckedListener] with the [sourceId] the binding gave this switch.
 */
class BiometrySwitchListener(private val listener: OnCheckedListener, private val sourceId: Int) : SwitchListener {

    interface OnCheckedListener {
        fun onSwitchChecked(sourceId: Int, isChecked: Boolean)
    }

    override fun onSwitchListener(value: Boolean) = listener.onSwitchChecked(sourceId, value)
}
