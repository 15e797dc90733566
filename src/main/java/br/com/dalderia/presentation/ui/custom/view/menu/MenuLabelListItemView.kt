/*
 * A menu row that adds a separately styled label next to the value text managed by
 * BaseMenuListItemView. The base type reaches this layout's divider, start icon and value text
 * through the three overridden getters, while the label setters act only on labelText.
 */
package br.com.dalderia.presentation.ui.custom.view.menu

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ContentLayoutBinding
import app.ui.util.applyFontType
import app.ui.util.getDimension2
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.dimension.TextSize
import listitem.BaseMenuListItemView

class MenuLabelListItemView : BaseMenuListItemView<ContentLayoutBinding> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_menu_label_list_item)

    override val divider: View
        get() = binding.divider

    override val iconStart: ImageView
        get() = binding.imageView

    override val text: TextView
        get() = binding.valueText

    fun setLabel(label: String) {
        binding.labelText.text = label
    }

    /**
     * Expects a resolved colour int, not a colour resource id.
     */
    fun setLabelColor(color: Int) {
        binding.labelText.setTextColor(color)
    }

    fun setLabelFont(fontType: FontType) {
        binding.labelText.applyFontType(fontType)
    }

    fun setLabelSize(textSize: TextSize) {
        // The unit is COMPLEX_UNIT_PX, so the value from getDimension2 for the TextSize's dimenId
        // is applied without further scaling.
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimension2(textSize.dimenId))
    }
}
