/*
 * Opens the queue alarm screen directly with Robolectric on a locked device and checks its text,
 * icon and keep-screen-on flag. It then taps confirm and drives the activity through pause, stop
 * and destroy. The flag is read from the window's attributes both while the alarm shows and after
 * it closes, so the test covers both the setting and the clearing of the flag.
 */
package br.com.dalderia.presentation.queue

import android.app.KeyguardManager
import android.content.Intent
import android.view.WindowManager
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.texts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The queue alarm as the queue push opens it: full screen, ringing, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class QueueAlarmTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun alarmKeepsTheScreenOnUntilConfirmed() {
        val context = RuntimeEnvironment.getApplication()
        // The push rings on a locked phone: the alarm asks to dismiss the lock screen.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // setup() runs create, start and resume, so the screen is fully shown before any
        // assertion.
        val controller = Robolectric.buildActivity(
            AlarmQueuePositionActivity::class.java, Intent(context, AlarmQueuePositionActivity::class.java)
        ).setup()
        val activity = controller.get()

        assertTrue(texts(activity.binding.root).contains(activity.getString(R.string.alarm_queue_position_turn)))
        assertNotNull(activity.binding.iconView.drawable)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        activity.binding.confirmButton.performClick()
        assertTrue(activity.isFinishing)
        // finish() alone does not run the later callbacks in Robolectric, so the controller drives
        // them. The flag check below therefore holds whichever of pause, stop or destroy clears
        // the flag.
        controller.pause().stop().destroy()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
    }
}
