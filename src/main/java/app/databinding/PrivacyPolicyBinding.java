/*
 * Drives a privacy policy screen from a state object that exposes three observables: errorVisible,
 * errorMessage and loading. Each observable is registered as a local field, so a later change to
 * it sets its own dirty bit and rebinds only the views it feeds. A full invalidate also sets the
 * content title from a string resource and attaches the click listener to the error card. There
 * are two child bindings: view_toolbar_gradient, held in the content field, and view_page_error,
 * held in the toolbar field. Both are run at the end of every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.WebViewModel;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.BR;
import br.com.dalderia.R;

/**
 * Binds a WebViewModel's errorVisible, errorMessage and loading observables to the web view, the included
 * toolbar and the progress bar. A toolbar click calls state.reload().
 */
public class PrivacyPolicyBinding extends WebViewBinding4 implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Six slots. Include set 0 belongs to the root at slot 0 and puts view_toolbar_gradient at
        // slot 4; set 1 belongs to the layout at slot 1 and puts view_page_error at slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[] {"view_toolbar_gradient"},
                new int[] {4},
                new int[] {br.com.dalderia.R.layout.view_toolbar_gradient});
        INCLUDES.setIncludes(1,
                new String[] {"view_page_error"},
                new int[] {5},
                new int[] {br.com.dalderia.R.layout.view_page_error});
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets an observable that fires during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel state = mState;
        boolean errorVisibleGet = false;
        java.lang.String stateErrorMessageGet = null;
        int stateErrorMessageInt2ViewVisibil = 0;
        boolean loadingGet = false;

        // 0x76 is the union of the three sub-masks below, so a pass where only child bits are set
        // reads no observable.
        if ((dirtyFlags & 0x76L) != 0) {
            // 0x62 is 0x40, 0x20 or 0x2: full invalidate, new state, or errorVisible fired.
            // Example: if only errorVisible fires, dirty is 0x2, which passes 0x76 and 0x62 but
            // not 0x64 or 0x70, so only the web view's visibility is recomputed.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean stateErrorVisible = null;
                if (state != null) {
                    // read state.errorVisible
                    stateErrorVisible = state.errorVisible;
                }
                // Points local field 1 at the current observable, or clears it when state is null.
                // A replaced state then stops feeding this binding, and later sets on the new one
                // arrive in onFieldChange case 1.
                updateRegistration(1, stateErrorVisible);
                if (stateErrorVisible != null) {
                    // read state.errorVisible.get()
                    errorVisibleGet = stateErrorVisible.get();
                }
            }
            // 0x64 is 0x40|0x20|0x4. With a null errorMessage the toolbar is GONE and its title is null.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> stateErrorMessage = null;
                if (state != null) {
                    // read state.errorMessage
                    stateErrorMessage = state.errorMessage;
                }
                // Local field 2 follows the same rule. The registration runs even when state is
                // null, so an earlier observable is dropped.
                updateRegistration(2, stateErrorMessage);
                if (stateErrorMessage != null) {
                    // read state.errorMessage.get()
                    stateErrorMessageGet = stateErrorMessage.get();
                }
                // read state.errorMessage.get() != null
                boolean stateErrorMessageGetNe2 = (stateErrorMessageGet) != (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(stateErrorMessageGetNe2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read state.errorMessage.get() != null ? View.VISIBLE : View.GONE
                stateErrorMessageInt2ViewVisibil = ((stateErrorMessageGetNe2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is 0x40, 0x20 or 0x10: full invalidate, new state, or loading fired.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean stateLoading = null;
                if (state != null) {
                    // read state.loading
                    stateLoading = state.loading;
                }
                // Local field 4. The ids 1, 2 and 4 used here must match the cases in
                // onFieldChange.
                updateRegistration(4, stateLoading);
                if (stateLoading != null) {
                    // read state.loading.get()
                    loadingGet = stateLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setVisible(this.progressBar, loadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: errorMessage "Offline" makes the card VISIBLE with title "Offline". Setting
            // it back to null makes the card GONE and sets its title to null.
            this.toolbar.getRoot().setVisibility(stateErrorMessageInt2ViewVisibil);
            this.toolbar.setTitle(stateErrorMessageGet);
        }
        // Bit 0x40 comes only from invalidateAll, so the listener and the resource title are set
        // once per full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.toolbar.setClickListener(mCallback1);
            this.content.setTitle(getRoot().getResources().getString(R.string.privacy_police));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The web view's visibility takes the value of state.errorVisible as it is.
            BindingAdapters.setVisible(this.webView, errorVisibleGet);
        }
        // Pushes the values just set into both child bindings within this pass.
        executeBindingsOn(content);
        executeBindingsOn(toolbar);
    }

    /**
     * Assigned in the constructor as ClickHandler(this, 1) and attached to the error card under
     * bit 0x40.
     */
    public final android.view.View.OnClickListener mCallback1;

    public PrivacyPolicyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only views, so the six slots are filled from tags and INCLUDES alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }
    private PrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 toolbar, 1 errorVisible, 2 errorMessage, 3 content, 4
        // loading, matching onFieldChange. The slots are 3 progress bar, 5 error card, 4 content
        // and 2 web view.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (ButtonCardBinding) bindings[5]
            , (app.databinding.ToolbarBinding3) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.content);
        this.webView.setTag(null);
        setRootTag(root);
        // This is the only click source, so _internalCallbackOnClick ignores sourceId.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 on its own passes every mask in executeBindings, so all three
                // observables are re-read and re-registered.
                mDirtyFlags = 0x40L;
        }
        content.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child binding also counts.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 195 is the id that setState passes to notifyPropertyChanged. A value that is not a
        // PrivacyUrlState throws ClassCastException, and unknown ids return false.
        if (195 == variableId) {
            setState((app.policy.PrivacyUrlState) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        // Both child bindings receive the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id goes to a handler that sets the matching bit from the flag mapping below.
        // A true result lets the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangeStateErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContent((app.databinding.ToolbarBinding3) object, fieldId);
            case 4 :
                return onChangeStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ButtonCardBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorVisible(androidx.databinding.ObservableBoolean StateErrorVisible, int fieldId) {
        // A set on the errorVisible ObservableBoolean notifies with BR._all, so it arrives here
        // and marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorMessage(androidx.databinding.ObservableField<java.lang.String> StateErrorMessage, int fieldId) {
        // Marks 0x4, which brings the error card's visibility and title back through the 0x64
        // block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(app.databinding.ToolbarBinding3 Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoading(androidx.databinding.ObservableBoolean StateLoading, int fieldId) {
        // Marks 0x10, which re-reads loading through the 0x70 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable app.policy.PrivacyUrlState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 passes all three sub-masks, so a new state re-reads and re-registers all of
            // its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        WebViewModel state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;

        // The null check and the reload call use the same local copy of mState. With no state set,
        // the click does nothing.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.reload();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): state.errorVisible
        flag 2 (0x4L): state.errorMessage
        flag 3 (0x8L): content
        flag 4 (0x10L): state.loading
        flag 5 (0x20L): state
        flag 6 (0x40L): null
        flag 7 (0x80L): state.errorMessage.get() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): state.errorMessage.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
