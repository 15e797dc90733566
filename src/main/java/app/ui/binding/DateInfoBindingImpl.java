/*
 * Passes two fixed string resources to setHtmlText for two text views. Nothing is bindable, so the
 * only dirty bit, 0x1, comes from invalidateAll. The constructor calls it once, and each pass that
 * sees the bit writes both texts again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;

public class DateInfoBindingImpl extends DateInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView2, 3);
    }
    /**
     * Holds the view in slot 2, which the base class does not keep.
     */
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;

    public DateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 3, the view found by R.id.appCompatTextView2, as its first
        // argument and slot 1 as its second. As a result, the base field textView ends up holding
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.textView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the texts are written on the first pass and after each
        // later invalidateAll. A pass triggered any other way leaves them as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdaptersKt.setHtmlText(this.textView, this.textView.getResources().getString(R.string.date_of_available_benefit_validate_nfc));
            TextViewBindingAdaptersKt.setHtmlText(this.secondTextView, this.secondTextView.getResources().getString(R.string.date_of_available_feature_cashback));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
