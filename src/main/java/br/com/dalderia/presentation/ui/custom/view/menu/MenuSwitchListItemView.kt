/*
 * A menu row with a toggle switch, which exposes its divider, icon and label to
 * BaseMenuListItemView through the overridden getters. Callers set the switch state with
 * setSwitchChecked and route user interaction through setSwitchListener. That method installs a
 * click wrapper and a touch listener on the toggle.
 */
package br.com.dalderia.presentation.ui.custom.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.SwitchBinding
import app.truck.list.ClickListenerWrapper
import app.ui.binding3.SwitchListener
import app.ui.binding3.SwitchTouchListener
import br.com.dalderia.R
import listitem.BaseMenuListItemView

class MenuSwitchListItemView : BaseMenuListItemView<SwitchBinding> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_menu_switch_list_item)

    override val divider: View
        get() = binding.divider

    override val iconStart: ImageView
        get() = binding.icon

    override val text: TextView
        get() = binding.label

    fun setSwitchChecked(checked: Boolean?) {
        // A null leaves the switch as it is; only a real Boolean changes isChecked.
        checked?.apply {
            binding.toggle.isChecked = this
        }
    }

    fun setSwitchListener(listener: SwitchListener) {
        with (binding.toggle) {
            // The listener is wrapped together with the toggle itself and
            // TYPE_SWITCH_STATE_CHANGED. The touch listener is one shared object, so every row
            // gets the same instance.
            setOnClickListener(ClickListenerWrapper(listener, this, ClickListenerWrapper.TYPE_SWITCH_STATE_CHANGED))
            setOnTouchListener(SwitchTouchListener)
        }
    }
}
