/*
 * Binds the coupon ticket layout, whose root is a NestedScrollView wrapping the ConstraintLayout
 * exposed as rootLayout. The constructor fills a thirteen-slot array from the layout, casts each
 * slot into the base constructor, clears the mapping tags on both containers and schedules the
 * first bind. With no variables and no observed fields, one dirty bit makes executeBindings enable
 * rootLayout once per full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class TicketCouponBindingImpl extends TicketCouponBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the slot number mapBindings uses for each view found by id. For example,
        // R.id.tv_timer lands in slot 10, which is cast to AppCompatTextView and becomes
        // timerText. Slots 0 and 1 are the tagged scroll view and constraint layout.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_redeem_value, 3);
        sViewsWithIds.put(R.id.tck_coupon, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.iv_barcode, 6);
        sViewsWithIds.put(R.id.tv_other_option, 7);
        sViewsWithIds.put(R.id.tv_ticket, 8);
        sViewsWithIds.put(R.id.tv_expire_in, 9);
        sViewsWithIds.put(R.id.tv_timer, 10);
        sViewsWithIds.put(R.id.guideline_left, 11);
        sViewsWithIds.put(R.id.guideline_right, 12);
    }

    public TicketCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the two tagged containers plus the eleven ids above, numbered 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TicketCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (br.com.dalderia.presentation.ui.custom.view.TicketView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (br.com.dalderia.presentation.ui.custom.view.DashedTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Both tagged containers lose their mapping tags, and setRootTag lets the root view be
        // matched back to this binding.
        this.rootLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since no expression in this layout reads a
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so setEnabled runs on the first pending bind and after
        // each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setEnabled(this.rootLayout, true);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
     * bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
