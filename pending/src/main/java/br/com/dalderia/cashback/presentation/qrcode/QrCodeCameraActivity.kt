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
import extensions.configurationSelector
import extensions.observeValues
import java.util.concurrent.TimeUnit
import app.cashback.ui.MultiClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qrcode.OnCameraError
import app.qrcode.OnFrameReceived
import app.qrcode.OnStateChanged
import app.qrcode.QrCodeViewModel
import app.qrcode.TimeoutHandler
import rx.CountDownTransformer
import rx.EmptyAction

class QrCodeCameraActivity : BasePermissionActivity<CameraScreenBinding>() {

    override fun getLayoutRes2() = R.layout.activity_qrcode_camera

    /**
     * The scanner is only created in onPermissionsDenied. Every lifecycle callback checks
     * isInitialized before touching it.
     */
    private lateinit var scanner: mj.b_2

    private val viewModel: QrCodeViewModel by viewModel()

    override fun onLocationDenied(dialogDismiss: Boolean) {
        when {
            // If the permission dialog was dismissed, the manual permission dialog is shown.
            // Otherwise the user can ask again or leave, and both dialogs finish the screen on
            // refusal.
            dialogDismiss -> showManualPermissionDialog(910, ::finish)
            else -> showPermissionDeniedDialog(
                    onPositiveAction = ::requestPermissions,
                    onNegativeAction = ::finish
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Tracked after super, so the event is still sent after the back press is handled.
        viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEREAD_BACK_CLICK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cameraViewModel = viewModel

        requestPermissions()

        observeData()

        val animation = AnimationUtils.loadAnimation(this, R.anim.scanner_animation)
        // The scan-line animation loops for as long as the screen is shown.
        animation.repeatCount = Animation.INFINITE

        binding.focusOverlay.animation = animation
        binding.toolbar.setNavigationOnClickListener(MultiClickListener(this, 1))

        // Starts the 60 second reading count-down
        val countDown = ok.a_2.k(60L, TimeUnit.SECONDS)
                .f(CountDownTransformer)
                .c(EmptyAction)
        viewModel.subscribe(countDown, TimeoutHandler(viewModel))
    }

    override fun onDestroy() {
        // c() runs in both onStop and onDestroy, so it must tolerate being called on an already
        // stopped scanner.
        if (::scanner.isInitialized) scanner.c()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        sendScreenView(ScreenName.INVOICE_READING)
    }

    override fun onStart() {
        // b() restarts the scanner each time the screen becomes visible again, paired with c() in
        // onStop.
        if (::scanner.isInitialized) scanner.b()

        super.onStart()
    }

    override fun onStop() {
        if (::scanner.isInitialized) scanner.c()

        super.onStop()
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        val builder = mj.d_2(this)
        builder.c = binding.barcodeCameraView
        // Each copy replaces one selector of the camera configuration
        builder.f = rj.a_2.i(builder.f, null, null, lk.h_2(90), null, null, null, null, null, null, null, 1019)
        builder.f = rj.a_2.i(
                builder.f, null,
                lk.g_2(arrayOf<Function1<*, *>>(
                        lk.h_2(yj.c_2.b_2.a),
                        lk.h_2(yj.c_2.a_2.a),
                        lk.h_2(yj.c_2.e_2.a)
                )),
                null, null, null, null, null, null, null, null, 1021
        )
        builder.d = yj.g_2.CenterCrop
        builder.f = rj.a_2.i(builder.f, null, null, null, null, null, null, null, null, null, lk.e_2.a, 511)
        builder.f = rj.a_2.i(builder.f, null, null, null, null, null, configurationSelector(), null, null, null, null, 991)
        builder.b = OnCameraError(this)
        builder.f = rj.a_2.i(builder.f, null, null, null, null, OnFrameReceived(this), null, null, null, null, null, 1007)

        // builder.c was just set from the binding, so this throws only if that view is null.
        val renderer = builder.c ?: throw IllegalStateException("CameraRenderer is mandatory.")
        scanner = mj.b_2(builder.g, renderer, null, builder.a_5, builder.d, builder.f, builder.b, null, builder.e, 128)
        // Started here directly, because onStart may already have run before the scanner existed.
        scanner.b()
    }

    private fun requestPermissions() {
        requestPermissionsIfNeeded(arrayOf(Manifest.permission.CAMERA))
    }

    private fun observeData() {
        // Every state value is handed to OnStateChanged for this activity.
        viewModel.state.observeValues(this, OnStateChanged(this))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
