/*
 * Kotlin extension helpers for screens and dialogs: status bar and immersive flags, opening links
 * and external apps, dialing, resource and pixel lookups, keyboard control, the clipboard, and
 * DefaultDialogFragment dialogs. Each helper acts directly on its receiver's window, decor view
 * flags or fragment manager. openWebsite and openWhatsapp go through openUrlOrFallback or
 * openWhatsappUrl, and on failure call showDescriptionDialog, which shows only on an
 * AppCompatActivity.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.base.BasePermissionActivity as BaseActivity

import br.com.dalderia.R
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

val Activity.isAtLeastR: Boolean
    /**
     * Lint treats a true result as proof that R-level APIs are available.
     */
    @ChecksSdkIntAtLeast(Build.VERSION_CODES.R)
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun DialogFragment.applyImmersiveDialog() {
    dialog?.window?.applyImmersiveWindow()
}

fun DialogFragment.makeDialogStatusBarBlack() {
    // Only pre-M dialogs get a black bar. The system-bar-backgrounds flag must be set for
    // statusBarColor to take effect.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.context?.getColorCompat(R.color.black)?.let {
            dialog?.window?.statusBarColor = it
        }
    }
}

fun DialogFragment.setDialogLightStatusBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Returns early when the dialog, window or decor view is null; only the light-status-bar
        // bit changes.
        val flags = dialog?.window?.decorView?.systemUiVisibility ?: return
        dialog?.window?.decorView?.systemUiVisibility = when (isLight) {
            true -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else -> flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Activity.applyImmersiveMode() {
    window?.applyImmersiveWindow()
}

fun Window.applyImmersiveWindow() {
    // Assigns instead of ORing, so earlier visibility bits, light status bar included, are
    // dropped.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    // Clearing translucent status lets the statusBarColor below apply.
    attributes.flags = (attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv())
    // Before M the status bar icons cannot be made dark, so a black bar keeps them readable.
    statusBarColor = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        true -> Color.TRANSPARENT
        else -> Color.BLACK
    }
}

fun BaseActivity<*>.openWebsite(url: String) {
    openUrlOrFallback(url) {
        showDescriptionDialog(getString(R.string.open_website_error))
    }
}

fun BaseActivity<*>.openWhatsapp(url: String) {
    openWhatsappUrl(url) {
        showDescriptionDialog(getString(R.string.open_whatsapp_error))
    }
}

fun Activity.openMapsChooser(latlng: String, description: String) {
    // One geo intent per package, in list order; for latlng 1.0,2.0 and description "Main St" the
    // URI is geo:1.0,2.0?q=1.0,2.0(Main%20St).
    val intents = listOf("com.google.android.apps.maps", "com.waze").map {
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latlng?q=$latlng(${Uri.encode(description)})")).apply {
            setPackage(it)
        }
    }

    // The first intent is the chooser target and takeLast(1) adds the second as an initial intent,
    // so with exactly two entries each app is offered once.
    val chooser = Intent.createChooser(intents.first(), getString(R.string.chooser_maps_title))
    val extraInitialIntents = intents.takeLast(1).toTypedArray<Parcelable>()
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraInitialIntents)

    startActivity(chooser)
}

fun Context.openWhatsappUrl(url: String, startActivityException: () -> Unit) {
    // getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
    val isWhatsAppInstalled = try {
        packageManager.getPackageInfo("com.whatsapp", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    if (isWhatsAppInstalled) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage("com.whatsapp")

        startActivity(intent)
    } else {
        // Without the app, any handler may open the URL, with the same error callback.
        openUrlOrFallback(url, startActivityException)
    }
}

fun Context.openUrlOrFallback(url: String, startActivityException: () -> Unit) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        // Any exception, such as no activity handling the URI, runs the callback instead of
        // propagating.
        startActivityException.invoke()
        e.printStackTrace()
    }
}

// Numbers are dialed with a leading 0
@SuppressLint("ResourceType")
fun Context.dialPhone(phoneNumber: String) {

    val intent = Intent(Intent.ACTION_DIAL)
    // For 912345678 the URI becomes tel:0912345678; NEW_TASK lets a non-Activity context start the
    // dialer.
    intent.data = Uri.parse("tel:0$phoneNumber")
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)

}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? {
    return ContextCompat.getColorStateList(this, id)
}

/**
 * Rounds to the nearest pixel: at density 1.5, 1.25dp gives 1.875 and becomes 2.
 */
fun Context.dpToPx(dp: Float): Int = Math.round(dp * resources.displayMetrics.density)

fun Context.getFont(id: Int) = ResourcesCompat.getFont(this, id)

fun Fragment.hideKeyboardForFragment() {
    view?.let { activity?.hideKeyboardFromView(it) }
}

/**
 * toggleSoftInput toggles, so calling this while the keyboard is open can hide it.
 */
fun Context.showSoftKeyboard() {
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED, 0
    )
}

fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View is used, whose windowToken is null.
    val view = currentFocus ?: View(this)

    hideKeyboardFromView(view)
}

fun Context.hideKeyboardFromView(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.setLightStatusBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Reads the current flags and sets or clears only the light-status-bar bit; below M
        // nothing changes.
        window.decorView.systemUiVisibility = if (isLight) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or window.decorView.systemUiVisibility
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and window.decorView.systemUiVisibility
        }
    }
}

fun Window.keepScreenOn() {
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Window.clearKeepScreenOn() {
    clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Context.getDimension(id: Int): Float {
    return resources.getDimension(id)
}

fun Activity.buildCustomTabIntent(url: String, @ColorRes toolbarColor: Int?): Intent {
    val sessionBundle = Bundle()
    // The session key, present even with a null binder, makes supporting browsers treat this as a
    // custom tab.
    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)

    return Intent(Intent.ACTION_VIEW).apply {
        putExtras(sessionBundle)
        if (toolbarColor != null) {
            putExtra(
                    "android.support.customtabs.extra.TOOLBAR_COLOR", getColorCompat(toolbarColor)
            )
        }
        // The enter animation bundle is built but not passed to the intent
        val animationEnterBunble = ActivityOptions.makeCustomAnimation(
                this@buildCustomTabIntent, R.anim.enter_from_up, R.anim.no_change
        ).toBundle()

        val animationExitBunble = ActivityOptions.makeCustomAnimation(
                this@buildCustomTabIntent, R.anim.no_change, R.anim.exit_to_up
        ).toBundle()
        // On exit the returning screen uses no_change and the tab leaves with exit_to_up.
        putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", animationExitBunble)

        putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val uriForReferrer = Uri.parse("android-app://${this@buildCustomTabIntent.packageName}")
        putExtra(Intent.EXTRA_REFERRER, uriForReferrer)

        // The URL is set last as the intent data; a null toolbarColor just leaves out the color
        // extra.
        data = Uri.parse(url)
    }

}

fun Activity.copyToClipboard(textToCopy: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("data", textToCopy)
    clipboard.setPrimaryClip(clip)
}

fun Activity.showDescriptionDialog(description: String, positiveText: String = getString(R.string.got_it)) {
    // Does nothing for activities that are not AppCompatActivity, since a support fragment manager
    // is needed.
    val activity = this as? AppCompatActivity ?: return
    val dialog = DefaultDialogFragment().setDescription(description)
        .setPositiveText(positiveText)
    dialog.show(activity.supportFragmentManager)
}

fun AppCompatActivity.showErrorDialog(error: String) {
    // The generic error title goes in the description and the given message in the hint.
    val dialog = DefaultDialogFragment().setDescription(getString(R.string.error_title))
        .setHint(error)
        .setPositiveText(getString(R.string.got_it))
    dialog.show(supportFragmentManager)
}

fun Activity.showErrorDialogForActivity(description: String) {
    (this as? AppCompatActivity)?.let {
        val dialog = DefaultDialogFragment().setDescription(getString(R.string.error_title))
            .setHint(description)
            .setPositiveText(getString(R.string.got_it))
        dialog.show(it.supportFragmentManager)
    }
}

fun AppCompatActivity.dismissFragmentByTag(tag: String) {
    // Tagged fragments that are not dialogs are left alone; dismissAllowingStateLoss still works
    // after state is saved.
    supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }
}

fun Activity.startIntentSender(sender: IntentSender, requestCode: Int) {
    // No fill-in intent, zero flag masks and no options; the result comes back through the
    // activity's result callback with requestCode.
    startIntentSenderForResult(sender, requestCode, null, 0, 0, 0, null)
}

fun Context.asAppCompatActivity(): AppCompatActivity? {
    // Returns null for non-activity contexts such as the application context.
    return this as? AppCompatActivity
}
