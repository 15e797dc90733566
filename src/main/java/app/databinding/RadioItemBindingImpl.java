/*
 * Binds a radio option row: a LinearLayout root in slot 0 and a RadioButton in slot 1, driven by
 * three variables. opt sets the row's alpha, flag sets both the checked state and the border
 * drawable, and label sets the button text. Setters raise bits in mDirtyFlags under a lock on this
 * and request a rebind. executeBindings takes and clears the bits, then updates only the views
 * whose bits, or the 0x8 bit from invalidateAll, are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import br.com.dalderia.R;

public class RadioItemBindingImpl extends RadioOptionsBinding2 {

    // views
    public final LinearLayout mboundView0;

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, with no included layouts and no id map: both views are found by mapBindings
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every view update in executeBindings, since each test (0x9, 0xa, 0xc)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 stores opt directly without a setter, 27 calls setFlag and 115 calls setLabel; any
        // other id returns false. A non-Boolean value for 12 or 27 fails the cast.
        if (12 == variableId) {
            this.mOpt = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (27 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (115 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Flag bit 0x2 refreshes the background and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Label bit 0x4 refreshes only the button text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // opt
        Boolean opt = mOpt;
        // flag
        Boolean flag = mFlag;
        // flag ? bg_rectangle_border_orange : bg_rectangle_border_light_grey
        Drawable flagBackground = null;
        // opt ? 1f : 0.4f
        float optAlpha = 0f;
        // label
        String label = mLabel;
        // a missing opt counts as enabled
        boolean optEnabled = true;
        boolean flagChecked = false;
        // opt == null
        boolean optJavaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // opt is tested for null first, so the unboxing further down never sees null.
                optJavaLangObjectNull = (opt) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(optJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null flag into false, so a missing flag shows an unchecked
                // button with the light grey border.
                flagChecked = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0xaL) != 0) {
                if(flagChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The drawable is loaded from the root's context on each flag change.
                flagBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                        flagChecked ? R.drawable.bg_rectangle_border_orange : R.drawable.bg_rectangle_border_light_grey);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: opt false gives alpha 0.4; opt true or null gives 1.
            if (!optJavaLangObjectNull) {
                optEnabled = opt;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(optEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                optAlpha = optEnabled ? 1f : 0.4f;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(optAlpha);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, flagBackground);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, flagChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for label changes (0x4) or a full invalidate (0x8).
            TextViewBindingAdapter.setText(this.radioButton, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opt
        flag 1 (0x2L): flag
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
