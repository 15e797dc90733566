/*
 * Binds one radio button to three variables: mLabel for its text, mCheckedOption for its checked
 * state and mOtherChecked for its alpha. setCheckedState marks bit 1 (mOtherChecked),
 * setEnabledState bit 2 (mCheckedOption) and setLabel bit 4, and the first pass uses bit 8. This
 * lets executeBindings rewrite only the properties whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioButtonBinding extends RadioOptionsBinding {

    public long mDirtyFlags = -1;

    public RadioButtonBinding(DataBindingComponent component, View view) {
        super(component, view, 0, ((RadioButton) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]));

        this.radioButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean otherChecked = this.mOtherChecked;
        Boolean checkedOption = this.mCheckedOption;
        float alpha = 0f;
        String label = this.mLabel;
        boolean enabled = true;
        boolean checked = false;
        boolean otherCheckedIsNull;
        // Mask 9 means mOtherChecked changed (1) or this is the first pass (8).
        if((dirtyFlags & 9) != 0) {
            otherCheckedIsNull = otherChecked == null;
            dirtyFlags |= otherCheckedIsNull ? 32 : 16;
        }
        else {
            otherCheckedIsNull = false;
        }

        if((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing checked value leaves the
            // button unchecked.
            checked = ViewDataBinding.safeUnbox(checkedOption);
        }

        if((dirtyFlags & 9) != 0) {
            // A missing value keeps the option fully opaque
            if(!otherCheckedIsNull) {
                // enabled only chooses the alpha below. For example, mOtherChecked false gives
                // alpha 0.4, while true or null gives 1.
                enabled = otherChecked;
            }

            dirtyFlags |= enabled ? 128 : 64;
            alpha = enabled ? 1f : 0.4f;
        }

        // Mask 12 is a label change (4) or the first pass (8).
        if((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, label);
        }

        // Mask 10 is a checked-value change (2) or the first pass (8).
        if((dirtyFlags & 10) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }

        // View.setAlpha exists only from API 11, hence the SDK check.
        if((dirtyFlags & 9) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.radioButton.setAlpha(alpha);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because each mask in executeBindings includes it, so a full
            // pass rewrites text, checked state and alpha.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void setCheckedState(Boolean otherChecked) {
        this.mOtherChecked = otherChecked;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(Boolean checkedOption) {
        this.mCheckedOption = checkedOption;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids: 12 is mOtherChecked, 27 mCheckedOption and 115 the label; any other id returns
        // false.
        if(12 == variableId) {
            this.setCheckedState(((Boolean) variable));
            return true;
        }

        if(27 == variableId) {
            this.setEnabledState(((Boolean) variable));
            return true;
        }

        if(115 != variableId) {
            return false;
        }

        this.setLabel(((String) variable));
        return true;
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(115);
        super.requestRebind();
    }
}
