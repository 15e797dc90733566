/*
 * Builds a centered, wrap-content ProgressBar for server-driven screens. Its indeterminate
 * drawable can be tinted with a hex color string.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.screen.TrackedEvent
import app.util2.AppUtils2

@TrackedEvent
class ProgressBarWidget(private val color: String?): WidgetView() {

    override fun buildView(rootView: RootView): ProgressBar {
        return ProgressBar(rootView.context).also { bar ->
            bar.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            // With a null color the bar keeps its theme's default tint. SRC_IN paints the parsed
            // color over the drawable's opaque pixels only, so the spinner keeps its shape.
            color?.let {
                val colorDrawableResource = AppUtils2.parseHexColor(it)
                bar.indeterminateDrawable.setColorFilter(colorDrawableResource, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
