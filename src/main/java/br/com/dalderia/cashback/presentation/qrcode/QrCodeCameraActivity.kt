/*
 * Runs the camera screen that reads a QR code. It asks for the camera permission, binds
 * QrCodeViewModel to the layout, forwards its state changes to OnStateChanged and starts a
 * 60-second timer handled by TimeoutHandler. The Fotoapparat scanner is built and started from a
 * permission callback, with frames going to OnFrameReceived and camera errors to OnCameraError.
 * Because the scanner may not exist yet, every lifecycle hook checks that it is initialized before
 * starting or stopping it.
 */
package br.com.dalderia.cashback.presentation.qrcode

import android.Manifest
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.analytics.AnalyticsEvent
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.ui.binding.CameraScreenBinding
import app.camera.CameraConfiguration
import app.util2.observeValues
import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.none
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.single
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qrcode.OnCameraError
import app.qrcode.OnFrameReceived
import app.qrcode.OnStateChanged
import app.qrcode.QrCodeViewModel
import app.qrcode.TimeoutHandler

class QrCodeCameraActivity : BasePermissionActivity<CameraScreenBinding>() {

    override fun getLayoutRes() = R.layout.activity_qrcode_camera

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which is why
     * each use checks ::scanner.isInitialized.
     */
    lateinit var scanner: Fotoapparat

    val viewModel: QrCodeViewModel by viewModel()

    override fun onLocationDenied(dialogDismiss: Boolean) {
        when {
            // When dialogDismiss is true the manual permission dialog is shown and the screen
            // closes; otherwise the denied dialog offers asking again or finishing.
            dialogDismiss -> showManualPermissionDialog(910) { finish() }
            else -> showPermissionDeniedDialog(
                    { requestPermissions() },
                    { finish() }
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The analytics event is sent after the default back handling has run.
        viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEREAD_BACK_CLICK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setCameraViewModel(viewModel)

        requestPermissions()

        observeData()

        val animation = AnimationUtils.loadAnimation(this, R.anim.scanner_animation)
        // INFINITE makes the overlay animation loop for as long as the screen shows it.
        animation.repeatCount = Animation.INFINITE

        binding.focusOverlay.animation = animation
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Starts the 60 second reading count-down
        val countDown = Completable.timer(60L, TimeUnit.SECONDS)
        viewModel.subscribe(countDown, TimeoutHandler(viewModel))
    }

    override fun onDestroy() {
        if (::scanner.isInitialized) scanner.stop()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        sendScreenView(ScreenName.INVOICE_READING)
    }

    override fun onStart() {
        // The scanner starts before super.onStart and stops before super.onStop, tying camera use
        // to the activity's visible period.
        if (::scanner.isInitialized) scanner.start()

        super.onStart()
    }

    override fun onStop() {
        if (::scanner.isInitialized) scanner.stop()

        super.onStop()
    }

    override fun onPermissionsDenied(permissions: Array<out String>) {
        val renderer = binding.cameraView
        // Each copy replaces one selector of the camera configuration
        var configuration = CameraConfiguration()
        configuration = configuration.copy(jpegQuality = single(90))
        configuration = configuration.copy(
                focusMode = firstAvailable(
                        single(FocusMode.ContinuousFocusPicture),
                        single(FocusMode.Auto),
                        single(FocusMode.Fixed)
                )
        )
        // Preview uses the largest resolution and highest frame-rate range the camera offers.
        configuration = configuration.copy(previewResolution = highestResolution())
        configuration = configuration.copy(previewFpsRange = highestFps())
        configuration = configuration.copy(frameProcessor = OnFrameReceived(this))

        // The scanner renders on cameraView from the back camera with center-crop scaling and no
        // logging, and starts right away.
        scanner = Fotoapparat(this, renderer, null, back(), ScaleType.CenterCrop, configuration, OnCameraError(this), none())
        scanner.start()
    }

    private fun requestPermissions() {
        requestPermissionsIfNeeded(arrayOf(Manifest.permission.CAMERA))
    }

    private fun observeData() {
        viewModel.state.observeValues(this, OnStateChanged(this))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
