/*
 * Wraps a button built by a ButtonWidget in a ProgressButton and drives it from three binds. The
 * text bind is read from the button widget's own text, the progress bind toggles the loading
 * state, and the optional valid bind changes the enabled alpha. In each bind, null values are
 * ignored and the last state is kept.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import androidx.appcompat.widget.AppCompatButton
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.screen.TrackedEvent
import app.util2.AppUtils2

@TrackedEvent
class ProgressButtonWidget(
    private val buttonWidget: ButtonWidget,
    private val progressColor: String,
    private val progress: Bind<Boolean>,
    private val valid: Bind<Boolean>?
) : WidgetView() {

    override fun buildView(rootView: RootView): ProgressButton {
        // buttonWidget.buildView must produce an AppCompatButton, or the cast throws when the view
        // is built.
        return ProgressButton(rootView.context, injectedButton =  buttonWidget.buildView(rootView) as AppCompatButton)
            .also { button ->
                button.setProgressColor(AppUtils2.parseHexColor(progressColor))
                observeBindChanges(rootView, button, buttonWidget.textWidget.text) { text ->
                    text ?: return@observeBindChanges
                    button.setText(text)
                }
                observeBindChanges(rootView, button, progress) { isLoading ->
                    isLoading ?: return@observeBindChanges
                    button.setLoading(isLoading)
                }
                // Without a valid bind, applyEnabledAlpha is never called and the button keeps its
                // initial look.
                valid?.let {
                    observeBindChanges(rootView, button, it) { isValid ->
                        isValid ?: return@observeBindChanges
                        button.applyEnabledAlpha(isValid)
                    }
                }
            }
    }

}
