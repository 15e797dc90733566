/*
 * Runnable that selects a spinner position when run, ignoring negative positions such as -1.
 */
package app.ui.util

import android.widget.Spinner

class SpinnerSelectRunnable(
    private val position: Int,
    private val spinner: Spinner
): Runnable {

    override fun run() {
        if(position >= 0)
            spinner.setSelection(position)
    }
}
