/*
 * Binds a card whose only content is an included place_view layout. It has no variables of its own
 * and forwards lifecycle, invalidation and execution to the included PlaceBinding. The public
 * constructor maps the root into a two-slot array, with slot 0 the card and slot 1 the include,
 * and the private constructor wires both. mDirtyFlags starts with every bit set, invalidateAll
 * sets it to 0x2 during construction, and executeBindings clears it before running the child's
 * pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

public class PlaceCardBinding extends CardItemBinding3 {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        // The include sits inside the view at index 0, and its binding fills index 1 of the mapped
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"place_view"},
            new int[] {1},
            new int[] {R.layout.place_view});
    }

    public PlaceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private PlaceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (PlaceBinding) bindings[1]
            );
        this.cardView.setTag(null);
        // Marking the child as contained routes any rebind the child requests through this
        // binding.
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a card with no dirty flags of its own still
        // reports pending bindings while its place view is dirty.
        if (itemBinding.hasPendingBindings()) {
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
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((PlaceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(PlaceBinding ItemBinding, int fieldId) {
        // Only field id 0 from the child sets bit 0x1. Any other id is ignored and reported as
        // unhandled.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The card binds nothing itself, so executing means clearing its flags and running the
        // child.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
    // dirty flags: 0x1L itemBinding, 0x2L initial bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
