/*
 * Builds a menu row with a switch whose label and start icon follow its on/off state, and turns
 * switch changes into Beagle actions. changeViewByState is the one place that redraws the text and
 * icon. It runs at build time from the toggle's current state, whenever the optional checked bind
 * emits, and after each user toggle. A user toggle runs the onChecked or onUnchecked actions, and
 * the confirmation flags decide whether the switch stays in its new position or is put back.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget.menu

import br.com.zup.beagle.android.utils.handleEvent
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.dalderia.presentation.beagle.designsystem.attr.IconData
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import app.ui.binding3.SwitchListener
import app.screen.TrackedEvent
import app.util2.AppUtils2

@TrackedEvent
class MenuSwitchListItemWidget(
    textWidget: TextWidget,
    dividerColor: String?,
    private val textChecked: String?,
    private val textUnchecked: String?,
    private val iconStartChecked: IconData?,
    private val iconStartUnchecked: IconData?,
    private val hasCheckedConfirmation: Boolean,
    private val hasUncheckedConfirmation: Boolean,
    private val checked: Bind<Boolean>?,
    private val onChecked: List<Action>?,
    private val onUnchecked: List<Action>?
) : BaseMenuListItemWidget<MenuSwitchListItemView>(textWidget, dividerColor, null) {
    /**
     * A null text for the state gives an empty label. A null icon for the state leaves the current
     * icon in place, and the icon tint only changes when a color is given.
     */
    private fun changeViewByState(view: MenuSwitchListItemView, isChecked: Boolean) {
        view.setText(getTextByState(isChecked))
        getIconByState(isChecked)?.run {
            view.setIconStart(this.icon.id)
            this.color?.let { view.setIconStartColor(AppUtils2.parseHexColor(it)) }
        }
    }

    private fun getIconByState(isChecked: Boolean) = when {
        isChecked -> iconStartChecked
        !isChecked -> iconStartUnchecked
        else -> null
    }

    private fun getTextByState(isChecked: Boolean) = when {
        isChecked -> textChecked
        !isChecked -> textUnchecked
        else -> ""
    } ?: ""

    override fun buildMenuListItemView(rootView: RootView) = MenuSwitchListItemView(rootView.context, null).also { view ->
        changeViewByState(view, view.binding.toggle.isChecked)
        val isCheckedBind = checked
        if (isCheckedBind != null) {
            // Bound values drive the switch and its look together. Null emissions are skipped, so
            // the row keeps its last state.
            observeBindChanges(rootView, view, isCheckedBind) { isSwitchChecked ->
                if (isSwitchChecked == null) return@observeBindChanges
                view.setSwitchChecked(isSwitchChecked)
                changeViewByState(view, isSwitchChecked)
            }
        }
        view.setSwitchListener(object : SwitchListener {
            override fun onSwitchListener(isSwitchChecked: Boolean) {
                // With a confirmation pending the switch keeps its previous state
                val action = if (isSwitchChecked) {
                    view.setSwitchChecked(!hasCheckedConfirmation)
                    changeViewByState(view, !hasCheckedConfirmation)
                    onChecked
                } else {
                    view.setSwitchChecked(hasUncheckedConfirmation)
                    changeViewByState(view, hasUncheckedConfirmation)
                    onUnchecked
                }

                // A null action list dispatches nothing.
                action?.let { handleEvent(rootView, view, it) }
            }
        })
    }
}
