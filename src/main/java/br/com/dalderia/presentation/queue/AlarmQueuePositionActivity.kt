/*
 * Full-screen queue alarm that wakes the device, shows over the lock screen, passes any push
 * notification id to the notification listener and plays a looping ringtone. onStart starts the
 * animated icon and keeps the screen on; onDestroy logs the close, clears keep-screen-on and stops
 * the player. The confirm button and leaving the app both call finish, so every exit path reaches
 * onDestroy and silences the alarm.
 */
package br.com.dalderia.presentation.queue

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.analytics.AnalyticsEvent
import app.ui.util.ImageViewTarget
import app.ui.util.clearKeepScreenOn
import app.ui.util.keepScreenOn
import app.ui.util.setLightStatusBar
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.android.ext.android.inject

class AlarmQueuePositionActivity : app.base.BasePermissionActivity<app.databinding.AbstractScreenBinding>() {

    private val notificationHandler: app.location.NotificationListener by inject()
    private var mediaPlayer: android.media.MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(true)
        // On API 27+ the activity methods and a keyguard dismiss request are used; older versions
        // get the same effect from window flags, which also include keep-screen-on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Forwarded only when the extra is present.
        intent.getStringExtra("EXTRA_PUSH_NOTIFICATION_ID")?.let {
            notificationHandler.onMessage(it)
        }
        logEvent(AnalyticsEvent.QUEUE_ALARM_FULLSCREENOPEN_AUTO)
        val uri = AppUtils.getRingtoneUri()
        // If the player cannot be created, including a null result from create that fails on
        // isLooping, the catch leaves mediaPlayer null and the alarm runs silently.
        mediaPlayer = try {
            android.media.MediaPlayer.create(this, uri).apply {
                isLooping = true
            }
        } catch (e: Exception) {
            null
        }?.apply {
            // Guards against starting twice if playback is already running.
            if (!isPlaying) {
                start()
            }
        }
        binding.confirmButton.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        logEvent(AnalyticsEvent.QUEUE_ALARM_FULLSCREENCLOSE_AUTO)
        window.clearKeepScreenOn()
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
                release()
            }
        }
        // Dropped so a later lifecycle call cannot touch the released player.
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.QUEUE)
    }

    override fun onStart() {
        super.onStart()
        binding.iconView.apply {
            // create can return null; then setImageDrawable clears the icon and the safe call
            // skips start().
            val animatedVector = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_alarm_queue_position)
            if (animatedVector != null) {
                animatedVector.registerAnimationCallback(ImageViewTarget(this, animatedVector))
            }
            setImageDrawable(animatedVector)
            animatedVector?.start()
        }
        // Reapplied on each onStart so the screen stays lit while the alarm is visible; it is
        // cleared in onDestroy.
        window.keepScreenOn()
    }

    /**
     * Called when the user moves away, for example with Home, so the alarm closes instead of
     * staying in the background.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
    }

    override fun getLayoutRes(): Int = R.layout.activity_alarm_queue_position
}
