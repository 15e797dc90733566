/*
 * Wraps a list item whose only bound part is an included header layout, while the other views are
 * captured by id for direct access. The item has no variables of its own, so executeBindings just
 * clears its flags and runs the included binding's pass. Invalidation, pending-binding checks and
 * the lifecycle owner are all forwarded to that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

public class BubbleListItemBinding extends ListHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root includes the bubble layout as slot 1, and the six id-only views
        // below take slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"view_bubble"},
                new int[] {1},
                new int[] {R.layout.view_bubble});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.iv_icon_start, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.iv_icon_end, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    public BubbleListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private BubbleListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, the end
        // icon (slot 5) comes before the start icon (slot 3). The one observed local field is the
        // included header.
        super(bindingComponent, root, 1
                , (TitleCountBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
        );
        setContainedBinding(this.headerBar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and the included binding is invalidated too so that
                // both refresh on the same pass.
                mDirtyFlags = 0x2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((TitleCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBar(TitleCountBinding HeaderBar, int fieldId) {
        // Field id 0 from the included binding sets 0x1 and returns true, which tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; the
        // included binding still runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
