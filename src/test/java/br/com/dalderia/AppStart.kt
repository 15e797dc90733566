package br.com.dalderia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (app/start.sh), not a test: runs the app from its launcher activity against the
 * backend stand-in process on the port koin.properties names, lets it settle, prints the activity
 * reached and the texts on its screen, and saves a picture where native graphics run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        startProviders()
        // The device's position (the host's GPS, which the location stand-in of stubs/location reads), as app/start.sh names it.
        System.getProperty("start.location")?.let { at ->
            val (latitude, longitude) = at.split(",").map { it.trim().toDouble() }
            val gps = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            gps.setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
        }
        val activity = launchApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("Activity reached: ${activity.javaClass.name}")
        println("Texts on the screen:")
        texts(root).forEach { println("  $it") }
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No picture of the screen here (native graphics don't run on this machine): $e")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
