/*
 * Concrete menu list item. It binds its text, sets up an optional end icon with its visibility,
 * and runs the server-sent actions on click. The base class calls buildMenuListItemView, so
 * everything here runs before the shared text, divider and start-icon styling.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget.menu

import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent
import br.com.dalderia.presentation.beagle.designsystem.attr.IconData
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import app.databinding.ListHeaderBinding
import listitem.MenuListItemView
import app.screen.TrackedEvent
import app.util2.AppUtils2.parseHexColor
import app.ui.util.setVisible

@TrackedEvent
open class MenuListItemWidget(
    textWidget: TextWidget,
    dividerColor: String?,
    iconStart: IconData?,
    val iconEnd: IconData?,
    val showIconEnd: Boolean?,
    val onPress: List<Action>?,
) : BaseMenuListItemWidget<MenuListItemView>(textWidget, dividerColor, iconStart) {

    override fun buildMenuListItemView(rootView: RootView) = MenuListItemView(rootView.context).apply {
        // Null text updates are skipped, so the last text shown stays.
        observeBindChanges(rootView, this, textWidget.text) {
            it?.apply { setText(this) }
        }

        iconEnd?.icon?.let { setIconEnd(it.id) }
        iconEnd?.color?.parseHexColor()?.let { setIconEndColor(it) }

        // The view's binding is cast to ListHeaderBinding to reach the end icon. A null flag
        // leaves the layout's default visibility.
        showIconEnd?.let { (binding as ListHeaderBinding).ivIconEnd.setVisible(it) }

        // A listener is set whenever onPress is non-null, even when the list is empty.
        onPress?.let { actions ->
            setOnClickListener { _ ->
                handleEvent(rootView, this@apply, actions)
            }
        }
    }

}
