/*
 * Provides a data-bound base activity that caps font scale, records analytics and screen views,
 * and runs the location permission flow. onCreate inflates the layout into binding, and onDestroy
 * disposes subscriptions. requestLocationPermissions picks permissions by API level and passes
 * them to requestPermissionsIfNeeded, which asks the system under REQUEST_PERMISSIONS.
 * onRequestPermissionsResult then sorts the outcome into one of the open callbacks for subclasses
 * to override. The two dialog helpers let a subclass ask again or send the user to the app's
 * system settings page.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.ui.util.isAtLeastR
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.RequestPermissionDialogFragment
import io.reactivex.disposables.CompositeDisposable
import freight.view.FreightListCallbacks
import org.koin.android.ext.android.inject

abstract class BasePermissionActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    private val eventLogger: AnalyticsTracker by inject()
    val screenTracker: FreightListCallbacks by inject()

    @LayoutRes
    abstract fun getLayoutRes(): Int

    val subscriptions = CompositeDisposable()

    open fun onPermissionsDenied(permissions: Array<out String>) {}
    open fun onLocationDenied(isPermanentlyDenied: Boolean) {}
    open fun onBackgroundLocationDenied(isPermanentlyDenied: Boolean) {}
    open fun onLocationRationaleAccepted() {}
    open fun onPermissionDismissed() {}

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Ignores the supplied override and reapplies the base context's own configuration, which
        // after attachBaseContext carries the capped font scale.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Caps the font scale at 1.2
        super.attachBaseContext(newBase?.let {
            val config = it.resources?.configuration ?: return@let null
            // Scales above 1.2 are clamped and smaller ones kept: 1.5 becomes 1.2, while 0.9 stays
            // 0.9.
            config.fontScale = (config.fontScale.takeIf { scale -> scale <= 1.2f } ?: 1.2f)
            it.createConfigurationContext(config)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only assigned here, so subclasses must call super.onCreate
        // before touching it.
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no subscription outlives the activity.
        subscriptions.dispose()
        super.onDestroy()
    }

    fun logEvent(event: AnalyticsEvent) {
        eventLogger.trackEvent(event)
    }

    fun trackScreen(
        screen: ScreenName,
        middlewareScreen: ScreenName? = null,
        sendMiddlewareEvent: Boolean = true,
        category: String = ""
    ) {

        // The middleware event uses middlewareScreen when given, otherwise screen, while the
        // analytics call below always receives screen.
        if (sendMiddlewareEvent)
            sendScreenView(middlewareScreen ?: screen)

        eventLogger.trackScreenView(this, screen, category)
    }

    fun sendScreenView(screenName: ScreenName) {
        // Only the enum constant's name is forwarded.
        screenTracker.showMessage(screenName.name)
    }


    fun requestLocationPermissions() {

        when {
            // On R and newer, background location is requested on its own, behind a rationale
            // dialog, and only once fine location is already held. Otherwise fine location is
            // requested first.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (!isPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    isPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                ) {
                    RequestPermissionDialogFragment().setListenerPositive {
                        onLocationRationaleAccepted()
                        requestPermissionsIfNeeded(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                    }.setListenerNegative {
                        onPermissionDismissed()
                    }.setListenerCancel {
                        onPermissionDismissed()
                    }.show(supportFragmentManager)
                } else {
                    requestPermissionsIfNeeded(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
            // On Q, fine and background location are requested together in one system prompt.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> requestPermissionsIfNeeded(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> requestPermissionsIfNeeded(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            else -> onPermissionsDenied(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    fun requestPermissionsIfNeeded(permissions: Array<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only permissions not yet granted are sent to the system. If all are already held,
            // onPermissionsDenied receives the full original array.
            val permissionsToRequest =
                permissions.filter { isPermissionDenied(it) }

            if (permissionsToRequest.isNotEmpty()) {
                requestPermissions(permissionsToRequest.toTypedArray(), REQUEST_PERMISSIONS)
            } else {
                onPermissionsDenied(permissions)
            }
        } else {
            onPermissionsDenied(permissions)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_PERMISSIONS) {
            val grantPermissionResultsList = arrayListOf<Int>()

            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED) grantPermissionResultsList.add(it)
            }

            if (grantPermissionResultsList.isNotEmpty()) {
                val deniedPermissions = arrayListOf<String>()

                var rationaleNeeded = false

                // grantResults and permissions are parallel arrays, so an index maps a result to
                // its permission name.
                grantResults.forEachIndexed { index, grantResult ->
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        deniedPermissions.add(permissions[index])
                    }
                }

                if (deniedPermissions.isNotEmpty()) {
                    // Is true when the system would still show a rationale for at least one denied
                    // permission.
                    rationaleNeeded = deniedPermissions.any {
                        super.shouldShowRequestPermissionRationale(it)
                    }
                }

                // Example: if fine location is denied and shouldShowRequestPermissionRationale
                // returns false for it, permanentlyDenied is true.
                val permanentlyDenied = !rationaleNeeded

                // Any request that included background location on R or newer goes to the
                // background callback. All other denials go to onLocationDenied.
                if (isAtLeastR &&
                    permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                ) {
                    onBackgroundLocationDenied(permanentlyDenied)
                } else {
                    onLocationDenied(permanentlyDenied)
                }
            } else {
                // Is reached when every requested permission was granted.
                onPermissionsDenied(permissions)
            }
        }
    }

    fun isPermissionDenied(permission: String) =
        checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED

    /**
     * The dialog cannot be cancelled, so only a button closes it. The negative button runs then
     * only when it is non-null.
     */
    fun showPermissionDeniedDialog(askAgain: () -> Unit, then: (() -> Unit)?) {
        DefaultDialogFragment()
            .setDescription(getString(R.string.permission_denied))
            .setPositiveText(getString(R.string.allow))
            .setNegativeText(getString(R.string.cancel))
            .setListenerPositive(askAgain)
            .setListenerNegative {
                then?.invoke()
            }
            .setDialogCancelable(false)
            .show(supportFragmentManager)
    }

    fun showManualPermissionDialog(requestCode: Int = REQUEST_PERMISSION_SETTINGS, then: (() -> Unit)? = null) {
        DefaultDialogFragment()
            .setDescription(getString(R.string.permission_denied_manual))
            .setPositiveText(getString(R.string.activate_manually))
            .setNegativeText(getString(R.string.cancel))
            .setListenerPositive {
                // The intent opens this app's details page in system settings.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                // The result returns with requestCode, which defaults to
                // REQUEST_PERMISSION_SETTINGS (910) and is distinct from the 900 used for runtime
                // prompts.
                startActivityForResult(intent, requestCode)
            }
            .setListenerNegative {
                then?.invoke()
            }
            .setDialogCancelable(false)
            .show(supportFragmentManager)
    }

    companion object {
        const val zero = 0
        private const val REQUEST_PERMISSIONS = 900
        private const val REQUEST_PERMISSION_SETTINGS = 910
    }
}
