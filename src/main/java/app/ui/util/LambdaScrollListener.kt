/*
 * Forwards RecyclerView scroll events to an optional lambda; dx and dy are the pixel change since
 * the previous call.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView

class LambdaScrollListener(private val onScrolledCallback: ((RecyclerView, Int, Int) -> Unit)?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rcv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rcv, dx, dy)
        onScrolledCallback?.invoke(rcv, dx, dy)
    }
}
