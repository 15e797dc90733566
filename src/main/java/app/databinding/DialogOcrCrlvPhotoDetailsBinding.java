/*
 * Maps the dialog's views into a nine-slot array and passes slots 1 to 8 to ButtonScrollBinding in
 * slot order; slot 0 is the root ConstraintLayout. It has no variables and no observed fields, so
 * the dirty flag only records that a rebind was requested. executeBindings just clears that flag
 * and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

/**
 * Binding of dialog_ocr_crlv_photo_details (the tractor's CRLV photo instructions), written for the class the
 * presentation mapper names: it binds no variables, the dialog sets its buttons' listeners itself.
 */
public class DialogOcrCrlvPhotoDetailsBinding extends ButtonScrollBinding {
    /**
     * Maps each layout id to its slot index. mapBindings puts each found view at that index, so
     * these numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.b_first, 1);
        sViewsWithIds.put(R.id.guideline_left, 2);
        sViewsWithIds.put(R.id.guideline_right, 3);
        sViewsWithIds.put(R.id.iv_ocr_crlv_photo, 4);
        sViewsWithIds.put(R.id.iv_ocr_crlv_tip, 5);
        sViewsWithIds.put(R.id.sv_ocr_crlv_details, 6);
        sViewsWithIds.put(R.id.tv_ocr_crlv_title, 7);
        sViewsWithIds.put(R.id.b_second, 8);
    }

    /**
     * Any non-zero value means a bind is pending. invalidateAll sets it to 1, and only
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public DialogOcrCrlvPhotoDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count: the root plus the eight ids in sViewsWithIds. The null argument
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogOcrCrlvPhotoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3],
            (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (NestedScrollView) bindings[6],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the root layout's own tag is cleared, so the
        // binding can be found again from the inflated view.
        setRootTag(root);
        // Schedules the first bind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this binding's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports the variable as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
