/*
 * Callback that receives the position and string value of the item picked in a spinner.
 */
package app.ui.util

interface SpinnerItemListener {

    fun onItemPicked(position: Int, value: String)
}
