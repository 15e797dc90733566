/*
 * Full-screen camera screen for taking the license photo, backed by CameraViewModel. onCreate
 * configures the view model with the file name from the intent, observes its photo results and
 * state events, then asks for the camera permission. cameraSession is started and stopped with the
 * activity's start and stop callbacks, and capturedPhoto takes a picture through it.
 */
package br.com.dalderia.digitalaccount.presentation.interest.alvario

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BasePermissionActivity
import br.com.dalderia.R
import app.camera.capture.CameraViewModel
import app.analytics.AnalyticsEvent
import app.binding.AbstractCameraLicenseBinding
import app.alvario.CameraStateHandler
import app.alvario.ChangeObserver
import app.util2.observeValues
import io.fotoapparat.Fotoapparat
import io.fotoapparat.result.PhotoResult
import app.camera.CameraConfiguration
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlvaRioCaptureActivity : BasePermissionActivity<AbstractCameraLicenseBinding>() {

    val viewModel by viewModel<CameraViewModel>()

    /**
     * Both stay null until assigned; until then the null-safe calls in onStart, onStop and
     * capturedPhoto do nothing.
     */
    var configuration: CameraConfiguration? = null
    var cameraSession: Fotoapparat? = null

    /** Takes a picture with the open camera; null before the camera is configured. */
    val capturedPhoto: PhotoResult? get() = cameraSession?.takePicture()

    override fun onLocationDenied(deniedForEver: Boolean) {
        // A permanent denial only offers the manual-settings dialog before finishing; otherwise
        // the user may ask again or finish.
        if (deniedForEver) {
            showManualPermissionDialog(then = {
                finish()
            })
        } else {
            showPermissionDeniedDialog(askAgain = {
                requestPermissions()
            }, then = {
                finish()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 910 re-runs the permission request before the base class handles the
        // result.
        if (requestCode == 910) requestPermissions()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back does not finish directly; the view model handles it through onPhotoAction.
     */
    override fun onBackPressed() {
        viewModel.onPhotoAction()
    }

    override fun getLayoutRes(): Int = R.layout.activity_license_picture_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // A missing EXTRA_FILE_NAME becomes an empty string.
        viewModel.configure(fileName = intent.getStringExtra("EXTRA_FILE_NAME").orEmpty(),
            selfieEnabled = false)
        viewModel.photoResult.observe(this, ChangeObserver(this, 0))
        viewModel.stateEvents.observeValues(this, CameraStateHandler(this))
        requestPermissions()
    }

    override fun onResume() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onResume()
    }

    override fun onStart() {
        cameraSession?.start()
        super.onStart()
    }

    override fun onStop() {
        cameraSession?.stop()
        super.onStop()
    }

    override fun onPermissionsDenied(deniedPermissions: Array<out String>) {
        // After a denial the view model emits its configuration, and the action button logs the
        // click and submits capturedPhoto.
        viewModel.emitConfig()
        binding.actionButton.setOnClickListener {
            logEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_VALIDATE_CLICK)
            // With no camera open there is no picture, and processPhoto ignores the null.
            viewModel.processPhoto(capturedPhoto)
        }
    }

    private fun requestPermissions() {
        requestPermissionsIfNeeded(permissions = arrayOf(Manifest.permission.CAMERA))
    }

    companion object {

        const val REQUEST_CODE = 0

    }

}
