/*
 * Binds a view state and a view model onto a sheet that holds a progress bar, a content container
 * and an included error layout. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The state decides which of the three areas is visible, and a
 * click coming back through onClick calls retry on the view model. The included binding is kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.beagle3.BeagleViewModel;
import app.beagle3.BeagleViewModel.BeagleViewState;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class BottomSheetStateBinding extends ProgressLayoutBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four view slots: the root in slot 0 includes the error layout, whose binding fills slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_bottomsheet_dialog_error"},
                new int[]{3},
                new int[]{R.layout.view_bottomsheet_dialog_error});
    }

    public final View.OnClickListener clickHandler;

    public BottomSheetStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    // Receives the views mapped from the layout.
    private BottomSheetStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the included binding, 1 the container and 2 the progress bar; the one observed
        // local field is the included binding, which reaches onFieldChange as local id 0.
        super(bindingComponent, root, 1
                , (ButtonBinding) bindings[3]
                , (FrameLayout) bindings[1]
                , (ProgressBar) bindings[2]
        );
        setContainedBinding(this.header);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and id 1; onClick ignores the id, so every click
        // it delivers leads to retry.
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind, so the next pass refreshes every view and attaches the
            // click handler again; the included binding is invalidated alongside.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 126 carries the view state and 195 the view model; any other id returns false so the
        // caller knows it was not handled here.
        if (126 == variableId) {
            setSelectedItem((BeagleViewState) variable);
        } else if (195 == variableId) {
            setItem((BeagleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedItem(BeagleViewState SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setItem(BeagleViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change reported by the included binding sets 0x1; executeBindings runs the included
     * binding's own pass on every call regardless.
     */
    private boolean onChangeHeader(ButtonBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorMessage = null;
        BeagleViewState selectedItem = mSelectedItem;
        int errorVisibility = View.VISIBLE;
        // 0xa is the state bit 0x2 or the full-rebind bit 0x8. Example: LOADING shows the progress
        // bar and hides the container and the error view (GONE); ERROR shows only the error view,
        // with the state's message; a null state hides all three and leaves the message null.
        long stateFlags = dirtyFlags & 0xaL;
        boolean containerVisible;
        boolean progressVisible;

        if (stateFlags != 0) {
            progressVisible = selectedItem == BeagleViewState.LOADING;
            boolean isError = selectedItem == BeagleViewState.ERROR;
            containerVisible = selectedItem == BeagleViewState.DATA;
            if (stateFlags != 0) {
                if (isError) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (selectedItem != null) {
                errorMessage = selectedItem.getErrorMessage();
            }
            // The error view is only shown in the error state
            if (!isError) {
                errorVisibility = View.GONE;
            }
        } else {
            progressVisible = false;
            containerVisible = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.header.getRoot().setVisibility(errorVisibility);
            this.header.setText(errorMessage);
            BindingAdapters.setVisible(this.container, containerVisible);
            BindingAdapters.setVisible(this.progressBar, progressVisible);
        }
        // The click handler never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            header.setClickListener(clickHandler);
        }
        executeBindingsOn(header);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field once; with no view model set, the click does nothing.
        BeagleViewModel item = mItem;
        if (item != null) {
            item.retry();
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor body then replaces this
     * with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
