/*
 * Concrete binding for a product quota row with an icon, a name, a quota text and a constraint
 * barrier. The layout has no variables, so executeBindings only clears the dirty flags, and
 * hasPendingBindings is true only between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

public class ProductQuotaBinding extends BarrierTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ProductQuotaBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped. viewIds supplies slots 1 to 4, and slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
    }

    private ProductQuotaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the barrier, slot 1 the icon, slot 3 the quota text and slot 2 the product
        // name. The order follows the BarrierTextBinding constructor, not the slot numbers.
        super(bindingComponent, root, 0, (Barrier) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on the flags, so zeroing them is all a bind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, so 1 is enough to force a pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_product_name, 2);
        viewIds.put(R.id.quotas_ton_info, 3);
        viewIds.put(R.id.barrier, 4);
    }
}
