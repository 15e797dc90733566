/*
 * Shows a semi-trailer's description as the label of a single radio button. setSemiTrailer stores
 * the model, raises bit 0x01 and requests a rebind, while invalidateAll raises bit 0x02.
 * executeBindings reads the description only when either bit is set and passes it to the button's
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.domain.model.SemiTrailerModel;

public class SemiTrailerBinding extends SemiTrailerItemBinding {

    public long dirtyFlags = -1L;

    public SemiTrailerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds exactly one view, the radio button in slot 0, and it is cast inline
        // for the superclass constructor.
        super(bindingComponent, root, 0, (RadioButton)
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x02 marks a full refresh; setSemiTrailer uses 0x01, and the mask 0x3 in
            // executeBindings accepts either.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 146 is the only variable this layout accepts; any other id returns false.
        if (146 == variableId) {
            setSemiTrailer((br.com.dalderia.domain.model.SemiTrailerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSemiTrailer(@Nullable SemiTrailerModel semiTrailer) {
        this.mSemiTrailer = semiTrailer;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x01;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean semiTrailerNameNotNull = false;
        br.com.dalderia.domain.model.SemiTrailerModel semiTrailerName = this.mSemiTrailer;

        long longSemiTrailerNameJavaLangStringNull = 0;
        java.lang.String typeJavaLangStringSemiTrailerName = null;

        // Example: after setSemiTrailer(null), dirtyFlags is 0x01 and 0x01 & 0x3 is non-zero. The
        // null check leaves the text null, and null is passed to setText instead of the call being
        // skipped.
        longSemiTrailerNameJavaLangStringNull = (dirtyFlags & 0x3L);
        if (longSemiTrailerNameJavaLangStringNull != 0) {
            semiTrailerNameNotNull = (semiTrailerName) != (null);
            if (semiTrailerNameNotNull) {
                // read semiTrailerName.getDescription()
                typeJavaLangStringSemiTrailerName = semiTrailerName.getDescription();
            }
        }
        if (longSemiTrailerNameJavaLangStringNull != 0) {
            TextViewBindingAdapter.setText(this.radioButton, typeJavaLangStringSemiTrailerName);
        }
    }
}
