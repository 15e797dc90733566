/*
 * Runs a full-screen camera screen that captures a photo for OCR. The file name and title come
 * from the intent. CameraViewModel drives the flow: onCreate configures it, binds it to the
 * layout, observes its results and state events, then requests the CAMERA permission. Back and the
 * toolbar's navigation both go to viewModel.onPhotoAction instead of closing the screen. The
 * camera controller follows onStart and onStop.
 */
package br.com.dalderia.presentation.freight.contract.register.user.ocr

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BasePermissionActivity
import io.fotoapparat.Fotoapparat
import io.fotoapparat.result.PhotoResult
import app.camera.CameraConfiguration
import app.camera.capture.CameraViewModel
import app.camera.capture.ResultObserver
import app.databinding.CameraBindingBase
import app.ocr.OcrProcessor
import app.ocr.form.CameraEventHandler
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class OcrTakePhotoActivity : BasePermissionActivity<CameraBindingBase>() {

    val viewModel: CameraViewModel by viewModel()

    override fun getLayoutRes() = R.layout.activity_ocr_take_photo

    var cameraController: Fotoapparat? = null

    var configuration: CameraConfiguration? = null

    /** Takes a picture with the open camera; null before the camera is configured. */
    val capturedPhoto: PhotoResult? get() = cameraController?.takePicture()

    var ocrProcessor: OcrProcessor? = null

    private fun requestPermissions() {
        requestPermissionsIfNeeded(arrayOf(Manifest.permission.CAMERA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = binding
        b.cameraState = viewModel

        // Either extra may be missing, which gives null. The file name is passed to configure as
        // it is.
        val fileName = intent.getStringExtra("EXTRA_FILE_NAME")
        val title = intent.getStringExtra("TITLE")

        viewModel.configure(fileName, false)
        viewModel.photoResult.observe(this, ResultObserver(this, 1))
        viewModel.stateEvents.observeValues(this, CameraEventHandler(this))
        requestPermissions()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        b.title = title
    }

    public override fun onBackPressed() = viewModel.onPhotoAction()

    override fun onLocationDenied(permissionDeniedForever: Boolean) {
        // A permanent denial can only be changed in settings, so the manual dialog is shown.
        // Otherwise the user may ask again. Both paths finish the activity afterwards.
        if (permissionDeniedForever) showManualPermissionDialog(then = { finish() })
        else showPermissionDeniedDialog(
            askAgain = { requestPermissions() },
            then = { finish() },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 910) {
            requestPermissions()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onResume() {
        // This is set again on every resume, so the screen is full screen each time it returns to
        // the front.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onResume()
    }

    override fun onStart() {
        // The safe call does nothing while no controller has been assigned, and the same holds for
        // stop.
        cameraController?.start()
        super.onStart()
    }

    override fun onStop() {
        cameraController?.stop()
        super.onStop()
    }

    override fun onPermissionsDenied(permissions: Array<out String>) {
        viewModel.emitConfig()
        // capturedPhoto is read inside the handler, so each tap takes a new picture. Null is
        // passed on when there is no controller.
        binding.captureButton.setOnClickListener { viewModel.processPhoto(capturedPhoto) }
    }
}
