/*
 * Binds a card that shows a terminal entry and a warehouse entry through two included layouts,
 * each backed by its own ProgressTextBinding. The parent stores expanded and vehicles and raises
 * one bit per setter. In executeBindings it pushes a title, a subtitle and an enabled state into
 * each child, then runs the children's own bindings with executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to both children, so the three bindings are
 * refreshed and tracked as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.TerminalVehicles;

public class TerminalVehiclesBinding2 extends TerminalVehiclesBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Five view slots in total: slot 0 is the root layout, and the two includes of the same
        // layout go into slots 1 and 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts
                .setIncludes(0, new String[]{"view_home_vehicles", "view_home_vehicles"}, new int[]{1, 2}, new int[]{R.layout.view_home_vehicles, R.layout.view_home_vehicles});
        viewIdMap = new SparseIntArray();
        // Views that carry no binding tag are found by id: the title text takes slot 3 and the
        // divider slot 4.
        viewIdMap.put(R.id.tv_title_terminal_vehicles, 3);
        viewIdMap.put(R.id.divider, 4);
    }

    /**
     * 0x01 and 0x02 mark changes reported by the two children, 0x04 expanded, 0x08 vehicles and
     * 0x10 a full refresh.
     */
    public long dirtyFlags = -1L;

    public TerminalVehiclesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once by mapBindings.
    private TerminalVehiclesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field slots 0 and 1, which onFieldChange maps to the
        // two children.
        super(bindingComponent, root, 2, (View) bindings[4],
                (AppCompatTextView) bindings[3],
                (ProgressTextBinding) bindings[2],
                (ProgressTextBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers each child as contained, so its rebind requests are routed through this
        // binding rather than scheduled separately.
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates both children, so their views are rebuilt in the
            // same pass as the parent.
            dirtyFlags = 0x10L;
        }
        rightItem.invalidateAll();
        leftItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has work; this binding's own flags are read
        // under its lock, and the children are checked after it is released.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (170 == variableId) {
            setVehicles((br.com.dalderia.domain.model.TerminalVehicles) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x04;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setVehicles(@Nullable TerminalVehicles vehicles) {
        this.mVehicles = vehicles;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x08;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to both children so that any lifecycle-aware observation they do follows the same
        // owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the left handler and 1 to the right; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLeftItem((ProgressTextBinding) object,
                        fieldId);
            case 1:
                return onChangeRightItem((ProgressTextBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeLeftItem(
            ProgressTextBinding LeftItem, int fieldId) {
        // Only fieldId 0 raises the bit; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x01;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightItem(
            ProgressTextBinding RightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x02;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.mExpanded;
        br.com.dalderia.domain.model.TerminalVehicles vehicles = this.mVehicles;

        long longExpandedJavaLangBooleanNull = 0;
        boolean vehiclesNotNull = false;
        java.lang.String terminalVehiclesJavaLangStringNull = null;
        String stringWarehouse = null;

        // Example: setExpanded(true) gives 0x04. 0x04 & 0x14 is non-zero, so both children are
        // updated, while 0x04 & 0x18 is zero, so the subtitles stay untouched.
        longExpandedJavaLangBooleanNull = (dirtyFlags & 0x14L);

        if ((dirtyFlags & 0x18L) != 0) {
            vehiclesNotNull = (vehicles) != (null);
            // With null vehicles both strings stay null, so both subtitles are set to null rather
            // than skipped.
            if (vehiclesNotNull) {
                // read vehicles.getWarehouse()
                stringWarehouse = vehicles.getWarehouse();
                // read vehicles.getTerminal()
                terminalVehiclesJavaLangStringNull = vehicles.getTerminal();
            }
        }
        if (longExpandedJavaLangBooleanNull != 0) {
            this.leftItem.setEnabled(expanded);
            this.rightItem.setEnabled(expanded);
        }
        // The titles are fixed string resources, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftItem.setTitle(getRoot().getResources().getString(R.string.label_terminal_card));
            this.rightItem.setTitle(getRoot().getResources().getString(R.string.label_warehouse_card));
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.leftItem.setSubtitle(terminalVehiclesJavaLangStringNull);
            this.rightItem.setSubtitle(stringWarehouse);
        }
        // Runs the children's pending bindings right away, after the new values above were set, so
        // the children update in the same pass as the parent.
        executeBindingsOn(rightItem);
        executeBindingsOn(leftItem);
    }
}
