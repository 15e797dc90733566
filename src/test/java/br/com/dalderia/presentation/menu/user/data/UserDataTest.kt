/*
 * Tests the driver's data screen as it is reached from the home. openAsLoggedDriver logs in via
 * LoginUseCase on a background thread and launches the app twice, so that the second launch lands
 * on MainActivity. It then taps the avatar and waits until the name field holds the backend's
 * name. The tests edit the name through validation, confirmation and the PUT request, check the
 * name field's input class, and change the photo through the picture provider dialog and a posted
 * camera event. The main field keeps the home activity so the rename test can return to it, and
 * restoreName puts the seeded name back after each test.
 */
package br.com.dalderia.presentation.menu.user.data

import android.view.View
import br.com.dalderia.AppRule
import br.com.dalderia.awaitMain
import br.com.dalderia.dialogTexts
import br.com.dalderia.launchApp
import br.com.dalderia.startedActivity
import br.com.dalderia.shownTexts
import br.com.dalderia.topDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.camera.CameraActivity
import br.com.dalderia.presentation.ui.dialog.PictureProviderDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserDataTest {
    @get:Rule
    val rule = AppRule()

    private val cpf = "12345678909"
    /**
     * Captured as the test instance is built, before the test method renames the driver, so
     * restoreName has the earlier value to put back.
     */
    private val seededName = AppRule.backend.driverByCpf(cpf)!!["name"].asText()

    /** The backend stand-in serves the whole run: the seeded name comes back for the next tests. */
    @After
    fun restoreName() {
        AppRule.backend.driverByCpf(cpf)!!.put("name", seededName)
    }

    private lateinit var main: br.com.dalderia.presentation.main.MainActivity

    /** The screen as the home's profile picture opens it, for a driver who logged in. */
    private fun openAsLoggedDriver(): UserDataActivity {
        val login = GlobalContext.get().koin.get<app.usecase.LoginUseCase>()
        var done = false
        // The password is read from the backend record rather than written out, so it matches
        // whatever that record holds.
        Thread { runBlocking { login.login(cpf, AppRule.backend.driverByCpf(cpf)!!["password"].asText()) }; done = true }.start()
        awaitMain { done }
        launchApp() // the first start shows the walkthrough
        // The cast fails the test if the second launch does not end on MainActivity.
        main = launchApp() as br.com.dalderia.presentation.main.MainActivity
        main.homeFragment.binding.avatarView.performClick()
        val screen = startedActivity(main, UserDataActivity::class.java)
        // The form fills asynchronously; waiting for the seeded name avoids reading a field that
        // is still empty.
        awaitMain { screen.binding.headerLayout.nameInput.text.toString() == seededName }
        return screen
    }

    @Test
    fun editedNameIsCheckedLiveAndSavedAfterTheConfirmation() {
        val screen = openAsLoggedDriver()
        val form = screen.binding.headerLayout
        assertEquals(seededName, form.nameInput.text.toString())
        // The progress button serves as the save control and must stay hidden while the name
        // equals the stored one.
        assertFalse("nothing changed: no save", screen.binding.progressButton.isShown)

        form.nameInput.setText("Ana")
        // A name this short must draw a field error, and the save control must still not show.
        awaitMain { !form.nameLayout.error.isNullOrEmpty() }
        assertFalse(screen.binding.progressButton.isShown)

        form.nameInput.setText("Beatriz Lima Souza")
        // A full name clears the error and brings up the save control.
        awaitMain { screen.binding.progressButton.isShown }
        assertTrue(form.nameLayout.error.isNullOrEmpty())
        (screen.binding.progressButton.getChildAt(0) as View).performClick()
        awaitMain { screen.topDialog() != null }
        assertTrue(screen.dialogTexts().contains(screen.getString(R.string.edit_confirmation)))
        // The dialog's yes option is found by its exact text among the dialog window's views and
        // then clicked.
        br.com.dalderia.viewsOf(screen.topDialog()!!.dialog!!.window!!.decorView)
            .first { it is android.widget.TextView && it.text.toString() == screen.getString(R.string.yes) }.performClick()
        // The wait ends only once the backend record holds the new name, so the request checks
        // below see a finished update.
        awaitMain { AppRule.backend.driverByCpf(cpf)!!["name"].asText() == "Beatriz Lima Souza" }

        // The request is matched on both method and path ending, so only the driver update counts
        // and other PUT calls are ignored.
        val update = AppRule.backend.requests.last { it.method == "PUT" && it.path.endsWith("v1/signed/truck-driver") }
        assertTrue(update.body, update.body.contains("Beatriz Lima Souza"))
        assertEquals("Beatriz Lima Souza", AppRule.backend.driverByCpf(cpf)!!["name"].asText())
        // Back on the home, it shows the updated driver, and its page greets the new name once loaded again.
        screen.onBackPressed()
        awaitMain { main.homeFragment.binding.mUser?.name == "Beatriz Lima Souza" }
        assertEquals("Beatriz Lima Souza", main.homeFragment.binding.mUser?.name)
        // Switching to another tab and back reloads the home page, which is where the greeting is
        // expected to pick up the new first name.
        br.com.dalderia.clickText(main.binding.bottomNavigation, "Mais")
        br.com.dalderia.clickText(main.binding.bottomNavigation, "Início")
        awaitMain { "Olá, Beatriz!" in shownTexts(main.homeFragment.requireView()) }
        assertTrue("Olá, Beatriz!" in shownTexts(main.homeFragment.requireView()))
    }

    @Test
    fun theNameFieldIsATextField() {
        val name = openAsLoggedDriver().binding.headerLayout.nameInput
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as capitalization
        // do not affect the comparison.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT, name.inputType and android.text.InputType.TYPE_MASK_CLASS)
    }

    @Test
    fun photoIsChangedThroughThePictureProviderDialog() {
        val screen = openAsLoggedDriver()
        screen.binding.iconView.performClick()
        awaitMain { screen.topDialog() is PictureProviderDialogFragment }

        val picker = screen.topDialog() as PictureProviderDialogFragment
        br.com.dalderia.viewsOf(picker.dialog!!.findViewById(R.id.camera_option)).first { it.hasOnClickListeners() }.performClick()
        // awaitMain with no condition lets pending main-thread work run before the started
        // activity is read.
        awaitMain()
        assertEquals(CameraActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Writes a 64-byte file holding the bytes 0 to 63 into the cache directory, so the upload
        // has content to send.
        val photo = java.io.File(screen.cacheDir, "PROFILE.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.viewModel.bus.post(app.camera.capture.CameraEvent(photo, null)) // what the camera screen posts
        // The photo upload shows up as a PUT to a path ending in images/PICTURE.
        awaitMain { AppRule.backend.requests.any { it.method == "PUT" && it.path.endsWith("images/PICTURE") } }
        assertTrue(AppRule.backend.requests.any { it.method == "PUT" && it.path.endsWith("images/PICTURE") })
    }
}
