/*
 * Binds a single SwitchMaterial, which is the root view, to three variables. Each variable has its
 * own dirty bit: the listener item (id 114, 0x1), the title (id 37, 0x2) and the checked state (id
 * 44, 0x4). Bit 0x8 is the full rebind. executeBindings takes and clears the flags under the lock,
 * then sets the checked state, the text and, when the item or full bit is set, a fresh click
 * wrapper and the shared touch listener.
 */
package app.databinding

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.SwitchTouchListener
import app.ui.binding3.SwitchListener
import app.truck.list.ClickListenerWrapper
import com.google.android.material.switchmaterial.SwitchMaterial

open class SwitchBinding2(
    component: DataBindingComponent?,
    view: View
) : SwitchBindingBase(component, view, 0,
        ViewDataBinding.mapBindings(component, view, 1, null, null)[0] as SwitchMaterial) {

    // Bit set of changed variables; 0x8 requests a full rebind
    var dirtyFlags: Long = -1L

    init {
        switchView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 8 (0x8), and every mask below includes 0x8, so all three values are
            // reapplied.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Returns false for any id other than 114, 37 and 44.
     */
    override fun setVariable(variable: Int, containerValue: Any?): Boolean {
        var fillContent = true
        when(variable){
            114 -> setItem(containerValue as SwitchListener?)
            37 -> setTitle(containerValue as String?)
            44 -> setChecked(containerValue as Boolean?)
            else -> fillContent = false
        }
        return fillContent
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(index: Int, binding : Any?, fieldId : Int): Boolean {
        return false
    }

    /**
     * The title is stored in mTitle and the listener in mItem. executeBindings reads
     * them under those names.
     */
    override fun setTitle(text : String?) {
        this.mTitle = text
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }


    override fun setItem(data : SwitchListener?){
        this.mItem = data
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(114)
        super.requestRebind()
    }

    override fun setChecked(data : Boolean?){
        this.mChecked = data
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }


    public override fun executeBindings() {
        // The flags are read and cleared together under the lock, so bits set by a concurrent
        // setter wait for the next pass.
        val nestedFlags : Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val switchFlow = mItem
        val viewFilter = mTitle
        var applyFloat = false
        val selection = mChecked
        // Mask 9 is 0x1 or 0x8, 0xa is 0x2 or 0x8, and 0xc is 0x4 or 0x8. For example, after only
        // setChecked the flags are 0x4, so only the checked state is applied.
        val listenerDirty = nestedFlags and 9L
        val titleDirty = nestedFlags and 0xaL
        val checkedDirty = nestedFlags and 0xcL

        if (checkedDirty != 0L) {
            // safeUnbox turns a null mChecked into false, which leaves the switch unchecked.
            applyFloat = ViewDataBinding.safeUnbox(selection)
        }

        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchView, applyFloat)
        }

        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(switchView, viewFilter)
        }

        if (listenerDirty != 0L) {
            val switchButton: CompoundButton = switchView
            // A new wrapper is built on each listener or full pass around the current mItem, even
            // when it is null, and it is given id 2.
            switchButton.setOnClickListener(ClickListenerWrapper(switchFlow, switchButton, 2))
            switchButton.setOnTouchListener(SwitchTouchListener)
        }

    }

}
