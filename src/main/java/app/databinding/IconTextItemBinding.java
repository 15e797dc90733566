/*
 * Binds an icon-and-text item layout that has no data variables. Views are located by id, and
 * executeBindings only clears the dirty mask, so the binding never changes what the views show.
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

public class IconTextItemBinding extends ImageTextPairBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1, 2 and 3 of the mapped array take the icon, title and description views; slot 0
        // is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_description, 3);
    }

    public IconTextItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view, 0, (AppCompatImageView) mapped[1], (TextView) mapped[3], (TextView) mapped[2]);
        // All bits start set, then invalidateAll replaces them with bit 1, so hasPendingBindings
        // reports true until the first pass clears the mask.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapped[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
