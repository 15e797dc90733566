/*
 * Builds a ShapeView whose background is the drawable the given shape produces for the view's
 * context. It then applies the widget's visibility, which is VISIBLE unless the caller sets
 * another value, so Beagle screens can place a drawn block that can be hidden.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.View

import br.com.dalderia.presentation.beagle.designsystem.attr.Shape
import br.com.dalderia.presentation.beagle.designsystem.attr.WidgetVisibility
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import customview.ShapeView
import app.ui.util.setVisibility
import app.screen.TrackedEvent

@TrackedEvent
internal class BackgroundWidget constructor(
    private val shape: Shape,
    private val widgetVisibility: WidgetVisibility = WidgetVisibility.VISIBLE
) : WidgetView() {

    override fun buildView(rootView: RootView): View = ShapeView(rootView.context).apply {
        background = shape.background(context)
        setVisibility(widgetVisibility)
    }
}
