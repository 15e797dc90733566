/*
 * Binds a location picker loading screen. The load state picks whether the fragment container, the
 * progress bar or the toolbarGradient include is shown, and it supplies that include's title; the
 * UI model supplies pageError's title, and a click on toolbarGradient sets the view model's reload
 * trigger. Setters store their value and OR a bit into mDirtyFlags. executeBindings takes and
 * clears the flags under the lock, updates only the views whose bits are set and then flushes both
 * included bindings; invalidateAll and hasPendingBindings also cover those includes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.locationpicker.LocationType;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import locationpicker.LocationPickerViewModel;

@SuppressWarnings("unchecked")
public class LoadingContainerBindingImpl extends LoadingContainerBinding implements ClickHandler.Listener  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // Five slots: root slot 0 includes view_toolbar_gradient at slot 3 and view_page_error at
        // slot 4, which mapBindings inflates as nested bindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient", "view_page_error"},
            new int[] {3, 4},
            new int[] {R.layout.view_toolbar_gradient, R.layout.view_page_error});
    }
    @Nullable
    public final View.OnClickListener mCallback1;

    public LoadingContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private LoadingContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (view_page_error) becomes toolbarGradient and slot 3 (view_toolbar_gradient)
        // becomes pageError. The two local field slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FragmentContainerView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ButtonCardBinding) bindings[4]
            , (ToolbarBinding3) bindings[3]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbarGradient);
        setContainedBinding(this.pageError);
        setRootTag(root);
        // This listener has source id 1 and is attached to toolbarGradient only on the initial
        // bind.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits, but 0x20 is in every mask
                // executeBindings checks (0x24, 0x30, 0x20), so every view is still rebound.
                mDirtyFlags = 0x20L;
        }
        pageError.invalidateAll();
        toolbarGradient.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageError.hasPendingBindings()) {
            return true;
        }
        if (toolbarGradient.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // stores nothing and returns false.
        if (125 == variableId) {
            setLoadState((LocationPickerViewModel.LoadStatus) variable);
        }
        else if (195 == variableId) {
            setViewModel((LocationPickerViewModel) variable);
        }
        else if (85 == variableId) {
            setUiModel((LocationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable LocationPickerViewModel.LoadStatus LoadState) {
        this.mLoadState = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocationPickerViewModel ViewModel) {
        // executeBindings never reads mViewModel; onClick reads it when the click happens, so a
        // new view model takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable LocationType UiModel) {
        // Bit 0x10 feeds only the 0x30 checks, which recompute pageError's title.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings observe with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        pageError.setLifecycleOwner(lifecycleOwner);
        toolbarGradient.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarGradient((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangePageError((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarGradient(ButtonCardBinding ToolbarGradient, int fieldId) {
        // Only field id 0 sets the bit and returns true, which lets the base binding schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageError(ToolbarBinding3 PageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rest of this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationPickerViewModel.LoadStatus loadState = mLoadState;
        LocationType uiModel = mUiModel;
        boolean loadStateDATA = false;
        boolean loadStateLOADING = false;
        String loadStateMessage = null;
        int uiModelLabelRes = 0;
        android.content.Context uiModelGetContextTitleViewGetContext = null;
        boolean loadStateERROR = false;
        java.lang.String uiModelGetContextTitleViewGetContextgetStringUiModelLabelRes = null;

        // Example: setLoadState(ERROR) leaves 0x4, and 0x4 & 0x24 is nonzero, so the message and
        // the three state booleans are read, with only the ERROR one true. A null loadState gives
        // a null message and all three false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read loadState == null ? null : loadState.message
                loadStateMessage = (loadState) == null ? null : loadState.getMessage();
                // read loadState == LoadStatus.DATA
                loadStateDATA = (loadState) == (LocationPickerViewModel.LoadStatus.DATA);
                // read loadState == LoadStatus.LOADING
                loadStateLOADING = (loadState) == (LocationPickerViewModel.LoadStatus.LOADING);
                // read loadState == LoadStatus.ERROR
                loadStateERROR = (loadState) == (LocationPickerViewModel.LoadStatus.ERROR);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // When uiModel is null the resource id stays 0, and it is still passed to
                // getString.
                if (uiModel != null) {
                    // read uiModel.labelRes
                    uiModelLabelRes = uiModel.getLabelRes();
                }

                uiModelGetContextTitleViewGetContext = getRoot().getContext();

                // read getRoot().getContext().getString(uiModel.labelRes)
                uiModelGetContextTitleViewGetContextgetStringUiModelLabelRes = uiModelGetContextTitleViewGetContext.getString(uiModelLabelRes);
        }
        // For DATA, LOADING or ERROR exactly one of the container, the progress bar and
        // toolbarGradient's root gets true; a null state gives all three false.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.setVisible(this.container, loadStateDATA);
            BindingAdapters.setVisible(this.progressBar, loadStateLOADING);
            this.toolbarGradient.setTitle(loadStateMessage);
            BindingAdapters.setVisible(this.toolbarGradient.getRoot(), loadStateERROR);
        }
        // The listener and the back-arrow icon are constants, so they are set only on the initial
        // bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbarGradient.setClickListener(mCallback1);
            this.pageError.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_arrow_back_white));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.pageError.setTitle(uiModelGetContextTitleViewGetContextgetStringUiModelLabelRes);
        }
        // The included bindings run after their variables were set above, so the new title, icon
        // and listener take effect in this same pass.
        executeBindingsOn(pageError);
        executeBindingsOn(toolbarGradient);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LocationPickerViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same
        // object. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getReloadTrigger().setValue(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarGradient
        flag 1 (0x2L): pageError
        flag 2 (0x4L): loadState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): uiModel
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
