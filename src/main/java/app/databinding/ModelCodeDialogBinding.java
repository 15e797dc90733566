/*
 * Binds a fixed dialog layout inside a scroll view: a close icon, a title, a description, an image
 * and a confirm button, with no variables or observed fields to drive them. The dirty-flag methods
 * keep the usual contract, but executeBindings only clears the flag, because no view value comes
 * from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class ModelCodeDialogBinding extends ScrollFormBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: slot 0 is the NestedScrollView root, found by tag, and slots 1 to 7
        // are looked up by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.img_model_code_location, 4);
        sViewsWithIds.put(R.id.bt_got_it, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    public long mDirtyFlags = -1L;

    public ModelCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ModelCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed, which is why onFieldChange always returns false.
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
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh; hasPendingBindings reports it
                // until executeBindings clears it.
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

    /**
     * Accepts any id and reports it as set without storing anything, since this class holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
