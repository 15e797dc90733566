/*
 * Shared base for menu list items. A subclass creates the concrete view in buildMenuListItemView.
 * buildView then applies the text color, font and size from textWidget, the divider color and the
 * start icon with its tint. Each setting is applied only when present, and colors only when they
 * parse.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget.menu

import br.com.dalderia.presentation.beagle.designsystem.attr.IconData
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import listitem.BaseMenuListItemView
import app.util2.AppUtils2.parseHexColor

abstract class BaseMenuListItemWidget<T : BaseMenuListItemView<*>>(
    val textWidget: TextWidget,
    val dividerColor: String?,
    val iconStart: IconData?,
) : WidgetView() {

    override fun buildView(rootView: RootView): T {
        // The subclass builds its view first, so the base styling below is applied after anything
        // the subclass set.
        val view = buildMenuListItemView(rootView)
        textWidget.run {
            textColor?.parseHexColor()?.apply {
                view.setTextColor(this)
            }
            fontType?.let {
                view.setTextFont(it)
            }
            textSize?.let {
                view.setTextSize(it)
            }
        }
        dividerColor?.parseHexColor()?.apply {
            view.setDividerColor(this)
        }
        // The icon and its tint are checked separately, so a color is still applied when no icon
        // is given.
        iconStart?.icon?.let { view.setIconStart(it.id) }
        iconStart?.color?.parseHexColor()?.let { view.setIconStartColor(it) }

        return view
    }

    abstract fun buildMenuListItemView(rootView: RootView): T

}
