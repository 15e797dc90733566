/*
 * Beagle action that builds one of four dialog fragments from its fields and shows it on the
 * hosting AppCompatActivity. execute picks the dialog class from type, then fills in the text,
 * hint, button labels and cancel flag. Each action list is wired to a listener that later replays
 * it through handleEvent against the same rootView and origin. Icon and close-icon settings reach
 * only the full-screen dialog, and show is called last, after all configuration.
 */
package br.com.dalderia.presentation.beagle.action.alert

import ui.binding.evaluateBind
import ui.binding.handleEvent
import android.view.View
import app.screen.TrackedScreen
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.beagle.designsystem.attr.Icon
import br.com.dalderia.presentation.ui.dialog.ConfirmDialogFragment
import br.com.dalderia.presentation.ui.dialog.DefaultBottomSheetDialog
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import app.ui.util.asAppCompatActivity
import app.ui.util.getDrawableCompat

@TrackedScreen
class CustomAlertAction(
    private val type: AlertType,
    private val description: String,
    private val descriptionBind: Bind<String>?,
    private val hint: String?,
    private val showCloseIcon: Boolean?,
    private val icon: Icon?,
    private val positiveText: String?,
    private val onPressPositive: List<Action>?,
    private val negativeText: String?,
    private val onPressNegative: List<Action>?,
    private val onPressCancel: List<Action>?,
    private val cancelable: Boolean,
    private val screenName: ScreenName?,
    private val screenNameOut: ScreenName?,
) : Action {

    override fun execute(rootView: RootView, origin: View) {
        // When asAppCompatActivity yields null, execute does nothing.
        rootView.context.asAppCompatActivity()?.let { appCompatActivity ->
            val dialogFragment =
                when (type) {
                    AlertType.DEFAULT -> {
                        DefaultDialogFragment()
                    }

                    AlertType.CONFIRM -> {
                        ConfirmDialogFragment()
                    }

                    AlertType.BOTTOM_SHEET -> {
                        DefaultBottomSheetDialog()
                    }

                    AlertType.FULL -> FullScreenDefaultDialog()
                }

            // With descriptionBind null, the plain description is used; otherwise the bound value
            // is evaluated now, and a null result is shown as an empty string.
            descriptionBind?.let {
                descriptionBind.let { descBind ->
                    val description =
                        evaluateBind<String>(
                            rootView,
                            origin,
                            descBind,
                        )
                    dialogFragment.setDescription(description ?: "")
                }
            }
                ?: kotlin.run { dialogFragment.setDescription(description) }

            hint?.let { dialogFragment.setHint(hint) }

            positiveText?.let { textPositive -> dialogFragment.setPositiveText(textPositive) }

            // Listeners are set only for non-null lists, and their actions run when the button is
            // pressed, not during execute.
            onPressPositive?.let { actions ->
                dialogFragment.setListenerPositive {
                    handleEvent(
                        rootView,
                        origin,
                        actions,
                    )
                }
            }

            negativeText?.let { text -> dialogFragment.setNegativeText(text) }

            onPressNegative?.let { actions ->
                dialogFragment.setListenerNegative {
                    handleEvent(
                        rootView,
                        origin,
                        actions,
                    )
                }
            }

            onPressCancel?.let { actions ->
                dialogFragment.setListenerCancel {
                    handleEvent(
                        rootView,
                        origin,
                        actions,
                    )
                }
            }

            // Applied for every type, unlike the optional fields above.
            dialogFragment.setDialogCancelable(cancelable)

            // Screen view events are added only when a screenName is given; screenNameOut may
            // still be null.
            screenName?.let {
                dialogFragment.addScreenViewEvents(screenName, screenNameOut = screenNameOut)
            }

            // The icon and showCloseIcon are ignored for the other three types, and an icon whose
            // drawable can't be resolved is skipped.
            if (dialogFragment is FullScreenDefaultDialog) {

                icon?.let { icon ->
                    appCompatActivity.getDrawableCompat(icon.id)?.let { drawable ->
                        dialogFragment.setDrawable(drawable)
                    }
                }

                showCloseIcon?.let { dialogFragment.showCloseIcon(it) }
            }

            // Shown only after every setter has run, so the dialog starts fully configured.
            dialogFragment.show(appCompatActivity.supportFragmentManager)
        }
    }
}
