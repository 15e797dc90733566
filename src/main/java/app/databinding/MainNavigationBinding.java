/*
 * Binds a container screen's navigation area to a SyroVexViewModel. The visibility of the bottom
 * navigation and the divider follows the model's dialogVisible observable, and the root layout
 * gets window insets on each full rebind. setNavigationState, a dialogVisible change and
 * invalidateAll each set their bit and request a rebind. executeBindings reads and clears those
 * bits and re-registers the observable on slot 0, so only the current model's value triggers
 * updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

/**
 * Links dialogVisible on SyroVexViewModel to the visibility of bottomNavigation and
 * mboundView1. Bits: 0x1 means dialogVisible changed, 0x2 means a new view model, 0x4 means full
 * rebind.
 */
public class MainNavigationBinding extends BottomNavigationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is looked up by id, at slot 3; slots 0 to 2 come from tagged
        // views.
        sViewsWithIds.put(R.id.container, 3);
    }
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainNavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for dialogVisible.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (br.com.dalderia.presentation.ui.custom.navigation.CustomBottomNavigation) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.bottomNavigation.setTag(null);
        // The root layout at slot 0 is kept as a field because the full-rebind pass applies window
        // insets to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (194 == variableId) {
            setNavigationState((app.main.SyroVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationState(@Nullable app.main.SyroVexViewModel NavigationState) {
        // Assigned before flagging, so the rebind reads the new model; a null model makes both
        // visibility calls receive false.
        this.mNavigationState = NavigationState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationStateDialogVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationStateDialogVisible(androidx.databinding.ObservableBoolean NavigationStateDialogVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean navigationStateDialogVisibleGet = false;
        androidx.databinding.ObservableBoolean navigationStateDialogVisible = null;
        app.main.SyroVexViewModel navigationState = mNavigationState;

        // The mask 0x7 covers all three bits, so any change, including a full rebind, re-reads
        // dialogVisible.
        if ((dirtyFlags & 0x7L) != 0) {


                if (navigationState != null) {
                    // read navigationState.dialogVisible
                    navigationStateDialogVisible = navigationState.getDialogVisible();
                }
                // Null is registered too, which detaches the listener from a previous model's
                // observable.
                updateRegistration(0, navigationStateDialogVisible);


                if (navigationStateDialogVisible != null) {
                    // read navigationState.dialogVisible.get()
                    navigationStateDialogVisibleGet = navigationStateDialogVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views always receive the same value: true when dialogVisible is true, and false
            // when it is false or absent.
            BindingAdapters.setVisible(this.bottomNavigation, navigationStateDialogVisibleGet);
            BindingAdapters.setVisible(this.divider, navigationStateDialogVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full rebinds (0x4), not when the model or dialogVisible changes.
            BindingAdapters.applyWindowInsets(this.mboundView0, true);
        }
    }
}
