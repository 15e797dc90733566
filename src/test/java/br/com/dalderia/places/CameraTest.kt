/*
 * Drives the two photo screens under Robolectric and checks the CameraEvent each one hands back
 * over the default EventBus. Each test registers a Receiver before it opens its screen, then reads
 * the event's file once the screen is finishing, and unregisters at the end. The camera test sets
 * the "camera.stub.image" system property to a generated JPEG and grants the camera permission
 * before launch. The gallery test answers the screen's content picker with a file URI to the same
 * kind of JPEG.
 */
package br.com.dalderia.places

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.camera.capture.CameraEvent
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.camera.CameraActivity
import br.com.dalderia.presentation.camera.GalleryPreviewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @get:Rule
    val rule = AppRule()

    /** Receives the photo the screens hand back, as the profile screen does. */
    class Receiver {
        // Stays null until an event arrives, so the later `event!!` fails the test if nothing was
        // posted.
        var event: CameraEvent? = null
        @Subscribe
        fun onCameraEvent(event: CameraEvent) {
            this.event = event
        }
    }

    /**
     * Writes a solid-colour 64 by 48 JPEG to a new temp file. The gallery test's width check of 64
     * relies on this size.
     */
    private fun picture(): File = File.createTempFile("scene", ".jpg").also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun receive() = Receiver().also { EventBus.getDefault().register(it) }

    @Test
    fun takePhotoSavesThePictureAndReturnsItsFile() {
        System.setProperty("camera.stub.image", picture().path)
        // The permission is granted before the screen starts, and the test answers no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val receiver = receive()
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("EXTRA_FILE_NAME", "profile").putExtra("EXTRA_SELFIE", true)
        val activity = open<CameraActivity>(intent)

        clickText(activity.window.decorView, activity.getString(br.com.dalderia.R.string.take_photo))
        // `until` keeps idling the main looper, so the capture result can land before the confirm
        // click.
        until { activity.viewModel.hasPhoto() }
        // The click goes to the button's first child rather than to the wrapper view.
        activity.binding.captureButton.getChildAt(0).performClick()
        until { activity.isFinishing }

        val file = receiver.event!!.file!!
        // The "profile" extra becomes the saved file's name, with ".jpg" appended.
        assertEquals("profile.jpg", file.name)
        assertTrue(file.length() > 0)
        EventBus.getDefault().unregister(receiver)
    }

    @Test
    fun galleryPickShowsThePhotoAndConfirmSavesIt() {
        val receiver = receive()
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity::class.java).putExtra("EXTRA_FILE_NAME", "gallery")
        val activity = open<GalleryPreviewActivity>(intent)
        // The screen starts the picker on its own as it opens, so the first started-for-result
        // intent is the picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        idle()
        // 64 is picture()'s bitmap width, which shows that the preview decoded the picked file.
        assertEquals(64, activity.viewModel.photoResult.value!!.bitmap.width)
        activity.binding.progressButton.getChildAt(0).performClick()
        until { activity.isFinishing }
        assertEquals("gallery.jpg", receiver.event!!.file!!.name)
        EventBus.getDefault().unregister(receiver)
    }
}
