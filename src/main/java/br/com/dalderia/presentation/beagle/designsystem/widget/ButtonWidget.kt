/*
 * Builds a themed AppCompatButton for a Beagle screen from a text widget, a style, optional
 * shapes, an enabled binding and press actions. buildView applies the style and text, and
 * setupShape swaps in a state-based background. It then wires the click handler and two binding
 * observers. Text and enabled state come from bindings, so they can change after the view is
 * built. A click first sends the optional analytics event, then runs the press actions.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.graphics.drawable.StateListDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import br.com.dalderia.presentation.beagle.designsystem.attr.Shape
import br.com.dalderia.presentation.beagle.designsystem.style.ButtonStyle
import br.com.dalderia.presentation.beagle.designsystem.style.getId
import br.com.zup.beagle.analytics.ClickEvent
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import app.beagle2.BeagleDependencies
import app.screen.TrackedEvent
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.util.applyTextWidget
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent

import org.koin.core.KoinComponent
import org.koin.core.inject

@TrackedEvent
class ButtonWidget(
    val textWidget : TextWidget,
    private val buttonStyle: ButtonStyle?,
    private val shape: Shape?,
    private val disableShape: Shape?,
    private val enabled: Bind<Boolean>,
    private val clickAnalyticsEvent: ClickEvent?,
    private val onPress: List<Action>?
) : WidgetView(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which happens only inside a click, so a button
     * that is never pressed never looks it up.
     */
    private val beagleSdk: BeagleDependencies by inject()

    // Enabled state shows the ripple shape; with a disabled shape, every other state shows that one
    private fun setupShape(button: AppCompatButton, shape: Shape?, disableShape: Shape?) {
        shape?.let {
            val shapeBackground = it.rippleBackground(button.context)
            val disableShapeBackground = disableShape?.background(button.context)

            // When rippleBackground gives null, no drawable is set and the button keeps the
            // background from its style.
            shapeBackground?.let { background ->
                val stateListDrawable = StateListDrawable()
                if (disableShapeBackground != null) {
                    stateListDrawable.addState(
                        intArrayOf(android.R.attr.state_enabled),
                        background
                    )
                    // StateListDrawable uses the first state set that matches, so the enabled
                    // entry must come first. The empty set then matches every remaining state,
                    // including disabled.
                    stateListDrawable.addState(intArrayOf(), disableShapeBackground)
                } else {
                    stateListDrawable.addState(intArrayOf(), background)
                }
                button.background = stateListDrawable
            }
        }
    }

    override fun buildView(rootView: RootView): View =
        AppCompatButton(
            ContextThemeWrapper(rootView.context, buttonStyle.getId()),
            null,
            buttonStyle.getId()
        ).apply {
            applyTextWidget(textWidget)
            setupShape(this@apply, shape, disableShape)

            // No listener is attached without onPress, so a clickAnalyticsEvent given on its own
            // is never tracked.
            onPress?.let { actions ->
                setOnClickListener {
                    clickAnalyticsEvent?.let {
                        beagleSdk.analytics?.trackEventOnClick(it)
                    }
                    handleEvent(rootView, this@apply, actions)
                }
            }

            observeBindChanges(rootView, this@apply, textWidget.text) { setText(it) }
            // A null enabled value disables the button.
            observeBindChanges(rootView, this@apply, enabled) { setEnabled(it ?: false) }
        }
}
