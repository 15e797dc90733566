/*
 * Binds a scrolling layout of a close image, title, description, a second image, a button and two
 * guidelines, none of which takes a bound value. The constructor looks the eight views up, passes
 * them to the superclass and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings then just clears the flags, which are all that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class LicenseCodeInfoBinding extends HeaderBinding {

    /**
     * Every bit is set until the constructor's invalidateAll reduces it to 1.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_close, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_description, 3);
        VIEW_IDS.put(R.id.img_license_code_location, 4);
        VIEW_IDS.put(R.id.bt_got_it, 5);
        VIEW_IDS.put(R.id.guideline_left, 6);
        VIEW_IDS.put(R.id.guideline_right, 7);
    }

    public LicenseCodeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root NestedScrollView, and 1 to 7 are filled from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private LicenseCodeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views follow the superclass's parameter
        // order rather than slot order, so slot 5 comes first and the root, slot 0, comes sixth.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (NestedScrollView) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
