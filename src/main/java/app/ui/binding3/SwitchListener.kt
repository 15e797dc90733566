/*
 * Callback that receives a switch's new boolean state.
 */
package app.ui.binding3

interface SwitchListener {
    fun onSwitchListener(value: Boolean)
}
