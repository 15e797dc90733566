/*
 * Concrete binding for an error view with two texts and a refresh icon. It finds the views through
 * mapBindings and hands them to BaseErrorBinding. No variables are bound, so pendingFlags only
 * records whether a rebind was asked for: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

public class ErrorRetryBinding extends BaseErrorBinding {
    /**
     * Puts the error text, retry text and refresh icon in slots 1 to 3. The constructor reads slot
     * 0 as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_error, 1);
        VIEW_IDS.put(R.id.tv_retry, 2);
        VIEW_IDS.put(R.id.iv_refresh, 3);
    }

    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then sets it to 1.
     */
    public long pendingFlags = -1L;

    public ErrorRetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views collected by mapBindings.
    private ErrorRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the icon from slot 3 comes before the texts from
        // slots 1 and 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Only schedules executeBindings; the flag stays at 1 until that pass runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so callers always get true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a change never requests a
        // rebind.
        return false;
    }
}
