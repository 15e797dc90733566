/*
 * Binds the cashback coupon layout. The constructor maps tagged and id-bearing views into a
 * six-slot array, hands them to CashbackCouponBinding and schedules a first bind. The binding has
 * no variables and observes nothing, so one dirty bit drives executeBindings, which enables the
 * container once per full invalidation. The monitor on this guards mDirtyFlags between the threads
 * that invalidate and the one that runs bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class CashbackCouponBindingImpl extends CashbackCouponBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.bt_generate_coupon goes to slot 3, which becomes generateCouponButton, while slot 0
        // holds the tagged container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_currency_cashback, 2);
        sViewsWithIds.put(R.id.bt_generate_coupon, 3);
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.guideline_right, 5);
    }

    public CashbackCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CashbackCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (br.com.dalderia.cashback.ui.CurrencyCashBackView) bindings[2]
                );
        // Clears the tag used to find this view during mapping; setRootTag then links the root
        // view back to this binding.
        this.couponContainer.setTag(null);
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
        // Only invalidateAll sets bit 0x1, so setEnabled runs on the first bind and after each
        // later full invalidation, not on rebinds with no flags set.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setEnabled(this.couponContainer, true);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x1
     * before any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
