package app.ui.binding3

import android.view.View

// Passes a click on only when more than the given interval has gone by since the last one recorded for this view.
internal class DebouncedClickListener(
    private val view: View,
    private val timeIntervalInMillis: Int,
    private val clickListener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val timestamps = ClickBindingAdapters.lastClickTimes
        // The lookup is keyed by view id, so views that share an id share one throttle.
        val timestamp = timestamps[this.view.id] as Long
        if ((currentTime - timestamp) > timeIntervalInMillis) {
            // The time is recorded only for clicks that pass, so rapid taps do not extend the
            // wait.
            timestamps[this.view.id] = currentTime
            clickListener.onClick(view)
        }
    }
}
