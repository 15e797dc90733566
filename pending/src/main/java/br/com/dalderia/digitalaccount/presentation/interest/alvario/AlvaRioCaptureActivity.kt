package br.com.dalderia.digitalaccount.presentation.interest.alvario

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BasePermissionActivity
import br.com.dalderia.R
import app.camera.capture.CameraViewModel
import app.cashback.ui.FlowClickListener
import app.binding.AbstractCameraLicenseBinding
import app.alvario.CameraStateHandler
import app.alvario.ChangeObserver
import livedata.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlvaRioCaptureActivity : BasePermissionActivity<AbstractCameraLicenseBinding>() {

    val viewModel by viewModel<CameraViewModel>()

    /**
     * Both stay null until assigned elsewhere. The safe calls in onStart and onStop make them
     * no-ops until then.
     */
    var cameraProvider: rj.a_2? = null
    var cameraSession: mj.b_2? = null

    override fun onLocationDenied(deniedForEver: Boolean) {
        // A permanent denial only offers the manual-permission dialog; a plain denial offers retry
        // or cancel, and cancel closes the screen.
        if (deniedForEver) {
            showManualPermissionDialog {
                finish()
            }
        } else {
            showPermissionDeniedDialog(onRetry = {
                requestPermissions()
            }, onCancel = {
                finish()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from request 910 asks for the camera permission again, whatever resultCode and
        // data are.
        if (requestCode == 910) requestPermissions()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so back never closes the screen directly; the view model decides.
     */
    override fun onBackPressed() {
        viewModel.onPhotoAction()
    }

    override fun getLayoutRes(): Int = R.layout.activity_license_picture_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.configure(stringExtra = intent.getStringExtra("EXTRA_FILE_NAME"),
            confirmCaptureFlow = false)
        viewModel.photoResult.f(this, ChangeObserver(this, 0))
        viewModel.stateEvents.observeValues(this, CameraStateHandler(this))
        // Requested last, after the photo and state observers are attached.
        requestPermissions()
    }

    override fun onResume() {
        // Reapplied on every resume, before super.onResume().
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onResume()
    }

    override fun onStart() {
        cameraSession?.b()
        super.onStart()
    }

    override fun onStop() {
        cameraSession?.c()
        super.onStop()
    }

    override fun onPermissionsDenied(deniedPermissions: Array<String>) {
        viewModel.emitConfig()
        binding.actionButton.setOnClickListener(FlowClickListener(this, 1))
    }

    private fun requestPermissions() {
        requestPermissionsIfNeeded(perms = arrayOf(Manifest.permission.CAMERA))
    }

    companion object {

        const val REQUEST_CODE = 0

    }

}
