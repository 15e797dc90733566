/*
 * Full-screen camera screen that asks for the camera permission, hands captured pictures to its
 * view model, and reacts to the view model's photo results and state events. onCreate configures
 * the view model from the file name and selfie extras before wiring observers and requesting
 * permission. The camera in cameraLifecycle is started and stopped with the activity's onStart and
 * onStop. Every use of it is null-safe, so a shutter press with no camera passes null to
 * processPhoto.
 */
package br.com.dalderia.presentation.camera

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BasePermissionActivity
import br.com.dalderia.R
import app.camera.capture.CameraObserver
import app.camera.capture.CameraStateHandler
import app.camera.capture.CameraViewModel
import io.fotoapparat.Fotoapparat
import app.camera.CameraConfiguration
import app.databinding.CameraScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

class CameraActivity : BasePermissionActivity<CameraScreenBinding>() {

    val viewModel by viewModel<CameraViewModel>()
    override fun getLayoutRes(): Int = R.layout.activity_camera
    var cameraLifecycle: Fotoapparat? = null
    var configuration: CameraConfiguration? = null

    /**
     * When the denial can only be undone in system settings, a manual-permission dialog is shown;
     * otherwise the user may be asked again. Either way the screen finishes afterwards.
     */
    override fun onLocationDenied(openSettings: Boolean) {
        if (openSettings) {
            showManualPermissionDialog(then = ::finish)
        } else {
            showPermissionDeniedDialog(askAgain = ::requestPermissions, then = ::finish)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request code 910 runs the permission request again before the default
        // handling.
        if (requestCode == 910) {
            requestPermissions()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back press goes to the view model instead of the default finish.
     */
    override fun onBackPressed() {
        viewModel.onPhotoAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        val fileName = intent.getStringExtra("EXTRA_FILE_NAME")
        val selfie = intent.getBooleanExtra("EXTRA_SELFIE", false)
        viewModel.configure(fileName, selfie)

        viewModel.photoResult.observe(this@CameraActivity, CameraObserver(this@CameraActivity))
        viewModel.stateEvents.observeValues(this@CameraActivity, CameraStateHandler(this@CameraActivity))
        binding.secondaryButton.setOnClickListener { viewModel.processPhoto(cameraLifecycle?.takePicture()) }
        requestPermissions()
    }

    override fun onResume() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onResume()
    }

    override fun onStart() {
        cameraLifecycle?.start()
        super.onStart()
    }

    override fun onStop() {
        cameraLifecycle?.stop()
        super.onStop()
    }

    /**
     * After a denial the view model emits its configuration, and the retry button asks for the
     * permission again.
     */
    override fun onPermissionsDenied(permissions: Array<out String>) {
        viewModel.run {
            emitConfig()
            binding.retryButton.setOnClickListener {
                requestPermissions()
            }
        }
    }

    private fun requestPermissions() {
        requestPermissionsIfNeeded(arrayOf(Manifest.permission.CAMERA))
    }
}
