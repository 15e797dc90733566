/*
 * Adapts a Kotlin function to Runnable so it can be posted or scheduled.
 */
package app.ui.widget

class InvokeRunnable(private val endTimer: () -> Unit) : Runnable {

    override fun run() {
        endTimer.invoke()
    }
}
