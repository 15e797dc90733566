/*
 * Base class for ConstraintLayout views that inflate a data-binding layout into themselves.
 * Subclasses choose the layout and implement how title, subtitle and icon are shown, while hint
 * and shape backgrounds get shared defaults.
 */
package widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.dalderia.presentation.beagle.designsystem.attr.Shape

abstract class BindingView<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    layoutId: Int
) : ConstraintLayout(context, attrs) {

    val binding: T

    init {
        // Passing true attaches the inflated layout as a child of this view. Binding is assigned
        // before any subclass initializer runs, so subclasses can use it there.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
    }

    /**
     * Does nothing by default. Only subclasses that show a hint need to override it.
     */
    open fun setHint(hint: String?) {}

    abstract fun setTitle(title: String?)

    abstract fun setSubtitle(subtitle: String?)

    abstract fun setIcon(icon: Drawable?)

    /**
     * The drawable is created by the shape, using this view's context.
     */
    fun shapeBackground(shape: Shape): GradientDrawable = shape.background(context)
}
