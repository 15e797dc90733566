/*
 * Builds a server-driven text label as an AppCompatTextView themed with the style resolved from
 * textStyle. Size, colour and font come from applyTextWidget on this widget, and then alignment,
 * underline, link detection, the bound HTML text, click actions and visibility are applied in
 * turn. The text bind is observed for as long as the view lives, so each new value replaces the
 * displayed HTML.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.Gravity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding3.setEnableUnderline
import br.com.dalderia.presentation.beagle.designsystem.attr.AutoLinkMask
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.attr.WidgetVisibility
import br.com.dalderia.presentation.beagle.designsystem.dimension.TextSize
import br.com.dalderia.presentation.beagle.designsystem.style.TextStyle
import br.com.dalderia.presentation.beagle.designsystem.style.getId
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.widget.core.TextAlignment
import app.screen.TrackedEvent
import app.ui.util.applyLinkStyle
import app.ui.util.applyTextWidget
import app.ui.util.setHtmlText
import app.ui.util.setVisibility
import br.com.zup.beagle.android.utils.handleEvent
import br.com.zup.beagle.android.utils.observeBindChanges

@TrackedEvent
class TextWidget(
    val text: Bind<String>,
    private val textStyle: TextStyle?,
    val textSize: TextSize?,
    val textColor: String?,
    val fontType: FontType?,
    private val alignment: TextAlignment?,
    private val underline: Boolean?,
    private val autoLinkMask: AutoLinkMask?,
    private val onPress: List<Action>?,
    private val widgetVisibility: WidgetVisibility = WidgetVisibility.VISIBLE,
) : WidgetView() {

    override fun buildView(rootView: RootView): View {
        val context = rootView.context
        val style = textStyle.getId()
        // The same resolved id is passed both as the theme wrapper and as the default-style
        // argument.
        val appCompatTextView = AppCompatTextView(ContextThemeWrapper(context, style), null, style)

        appCompatTextView.applyTextWidget(this)

        // Only CENTER and RIGHT are mapped explicitly, and any other value, including null, falls
        // back to START. RIGHT maps to END, so it follows the layout direction.
        when (alignment) {
            TextAlignment.CENTER -> appCompatTextView.gravity = Gravity.CENTER
            TextAlignment.RIGHT -> appCompatTextView.gravity = Gravity.END
            else -> appCompatTextView.gravity = Gravity.START
        }

        // underline is passed through as it is, even when null.
        setEnableUnderline(appCompatTextView, underline)

        autoLinkMask?.apply {
            appCompatTextView.applyLinkStyle(mask)
        }

        observeBindChanges(rootView, appCompatTextView, text) {
            // A null bound value renders as an empty string, which clears the earlier text.
            appCompatTextView.setHtmlText(it ?: "")
        }

        // The click listener is set only when actions exist, so text without onPress gets no
        // listener.
        onPress?.let { actions ->
            appCompatTextView.setOnClickListener {
                handleEvent(rootView, appCompatTextView, actions)
            }
        }

        // Applied last, and widgetVisibility is VISIBLE unless the caller gives another value.
        appCompatTextView.setVisibility(widgetVisibility)
        return appCompatTextView
    }
}
