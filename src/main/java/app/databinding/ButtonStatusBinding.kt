/*
 * Binds an ErrorViewModel to a status button made of an icon, a title and two ConstraintLayouts.
 * setItem stores the model, sets dirty bit 1 and requests a rebind. executeBindings later reads
 * and clears the dirty bits under the object lock, then copies the title, icon, text color and
 * background tint onto the views. Bit 2, set by invalidateAll, also attaches the click listener to
 * firstLayout; clicks come back through onClick and dismiss the model.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import br.com.dalderia.R
import ui.dialogs.ErrorViewModel

class ButtonStatusBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : IconTextBinding3(component, root, 0, bindings[2] as AppCompatImageView, bindings[3] as TextView),
    ClickHandler.Listener {
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; starting at -1 sets every bit,
     * so the first pass binds everything, including the click listener.
     */
    var mDirtyFlags = -1L
    val firstLayout: ConstraintLayout
    val secondLayout: ConstraintLayout
    val clickListener: View.OnClickListener

    /**
     * Collects the four tagged views: indexes 0 and 1 are the two layouts, 2 is the icon and 3 is
     * the title, matching the casts in the primary constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 4, null, null)
    )

    init {
        icon.tag = null
        firstLayout = bindings[0] as ConstraintLayout
        firstLayout.tag = null
        secondLayout = bindings[1] as ConstraintLayout
        secondLayout.tag = null
        title.tag = null
        setRootTag(root)
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun onClick(idx: Int, v: View?) {
        val item: ErrorViewModel? = this.item
        if (item != null) {
            item.dismiss()
        }
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a setItem that arrives during this
        // pass sets bit 1 again and gets a later pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = this.item
        var itemTitle: String? = null
        var itemBackgroundColor: Int? = null
        var itemIcon: Number? = null
        var itemTextColor: Int? = null
        var backgroundColorIsNull = false
        var textColorIsNull = false
        var textColor = 0
        val dirtyItem = dirtyFlags and 3L
        if (dirtyItem != 0L) {
            if (item != null) {
                itemTitle = item.title
                itemBackgroundColor = item.backgroundColor
                itemIcon = item.icon
                itemTextColor = item.textColor
            }
            // With no item, both flags end up true, so a null item gets the white resource for
            // both the text and the tint.
            backgroundColorIsNull = itemBackgroundColor == null
            textColorIsNull = itemTextColor == null
            if (dirtyItem != 0L) {
                dirtyFlags = dirtyFlags or (if (backgroundColorIsNull) 8L else 4L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (textColorIsNull) 32L else 16L)
            }
        }
        val dirtyColors = dirtyFlags and 3L
        val backgroundTint: Int
        // Example: an item with backgroundColor null and textColor 0xFF000000 gets the white
        // resource as its tint and black title text.
        if (dirtyColors != 0L) {
            // missing colors fall back to white
            backgroundTint = if (backgroundColorIsNull) {
                ViewDataBinding.getColorFromResource(secondLayout, R.color.white)
            } else {
                itemBackgroundColor!!
            }
            textColor = if (textColorIsNull) {
                ViewDataBinding.getColorFromResource(title, R.color.white)
            } else {
                itemTextColor!!
            }
        } else {
            backgroundTint = 0
        }
        if (dirtyColors != 0L) {
            if (itemIcon != null) {
                // icon is an image resource id. When it is null, the icon keeps
                // whatever image it already had.
                icon.setImageResource(itemIcon.toInt())
            }
            TextViewBindingAdapter.setText(title, itemTitle)
            title.setTextColor(textColor)
            // The tint is applied only on SDK 21 and above; on older builds the layout's
            // background is left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                secondLayout.backgroundTintList = Converters.convertColorToColorStateList(backgroundTint)
            }
        }
        // Only a full refresh attaches the listener; setItem alone leaves the current listener in
        // place.
        if ((dirtyFlags and 2L) != 0L) {
            BindingAdapters.setOnClick(firstLayout, clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because bit 2 is in every mask that
            // executeBindings checks.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setItem(item: ErrorViewModel?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 195 is the id of the layout's view-model variable
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Only variable id 195 is accepted; any other id returns false, telling the caller it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (195 == variableId) {
            setItem(variable as ErrorViewModel?)
            return true
        }
        return false
    }

    /**
     * The base constructor was given 0 observed fields, so no field change is tracked here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
