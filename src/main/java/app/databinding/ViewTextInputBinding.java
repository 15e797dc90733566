/*
 * Exposes the input layout and its edit text as public finals for code that configures them
 * directly. There are no variables to bind. hasPendingBindings therefore always reports false, and
 * executeBindings is empty, so the rebind that invalidateAll requests changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.dalderia.R;

/**
 * Binding of view_text_input, the server-driven text input: the layout (ti) and its field (et).
 * It binds no variables; TextInputWidget sets the views up itself.
 */
public class ViewTextInputBinding extends ViewDataBinding {
    /**
     * Both views are located by id. Slots 1 and 2 must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ti, 1);
        sViewsWithIds.put(R.id.et, 2);
    }

    @NonNull
    public final TextInputLayout ti;

    @NonNull
    public final TextInputEditText et;

    public ViewTextInputBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ti = (TextInputLayout) bindings[1];
        this.et = (TextInputEditText) bindings[2];
        // Registers the binding on the root so it can be retrieved from the inflated view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; there is no flag to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can ever be dirty, so this returns false even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is reported unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
