/*
 * Binds a web-page screen to a TermsUrlState. setWebState, or setVariable with id 195, stores the
 * state and sets bit 0x20. executeBindings reads the state's errorVisible, errorMessage and
 * loading observables and registers them so their changes set their own bits. It then pushes the
 * values to the progress bar, the WebView and the included error view. The gradient toolbar and
 * the page-error view are included layouts, forwarded invalidation, pending-work checks, the
 * lifecycle owner and execution. A click on the error view reaches onClick through a ClickHandler
 * and reloads the current state.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.base.WebViewModel;
import callback.ClickHandler;
import app.policy.TermsUrlState;
import app.ui.binding3.BindingAdapters;

public class WebPageBinding2 extends app.databinding.WebViewBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots: 0 is the CoordinatorLayout root hosting the toolbar include (slot 4), 1 the
        // ConstraintLayout hosting the page-error include (slot 5), 2 the WebView and 3 the
        // progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient"},
                new int[] {4}, new int[] {R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1, new String[] {"view_page_error"},
                new int[] {5}, new int[] {R.layout.view_page_error});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40. Bits: 0x1
     * errorView, 0x2 errorVisible, 0x4 errorMessage, 0x8 toolbarContainer, 0x10 loading, 0x20
     * webState, 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Carries source id 1; it is the only callback, and onClick does not inspect the id.
     */
    public final View.OnClickListener mCallback1;

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, as routed in onFieldChange: 0 errorView, 1 errorVisible, 2 errorMessage, 3
        // toolbarContainer, 4 loading.
        super(bindingComponent, root, 5, (ProgressBar) bindings[3], (ButtonCardBinding) bindings[5],
                (app.databinding.ToolbarBinding3) bindings[4], (WebView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.errorView);
        setContainedBinding(this.toolbarContainer);
        this.webView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty flags, so both are invalidated for a full rebind to
        // reach their views.
        toolbarContainer.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 195 is accepted and goes through setWebState, so flagging and notification stay
        // in one place; other ids return false.
        if (195 == variableId) {
            setWebState((TermsUrlState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangeWebStateErrorVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWebStateErrorMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbarContainer((app.databinding.ToolbarBinding3) object, fieldId);
            case 4 :
                return onChangeWebStateLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observable, sets its slot's bit
     * and returns true to request a rebind. Bits 0x1 and 0x8 match none of the masks in
     * executeBindings, so their pass only re-executes the includes.
     */
    private boolean onChangeErrorView(ButtonCardBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebStateErrorVisible(ObservableBoolean WebStateErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebStateErrorMessage(ObservableField<String> WebStateErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(app.databinding.ToolbarBinding3 ToolbarContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebStateLoading(ObservableBoolean WebStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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

        boolean webStateErrorVisibleGet = false;
        ObservableBoolean webStateErrorVisible = null;
        String webStateErrorMessageGet = null;
        ObservableField<String> webStateErrorMessage = null;
        int errorViewVisibility = 0;
        ObservableBoolean webStateLoading = null;
        boolean webStateLoadingGet = false;
        TermsUrlState webState = this.mWebState;

        // 0x76 covers errorVisible 0x2, errorMessage 0x4, loading 0x10, webState 0x20 and the full-rebind
        // bit 0x40.
        if ((dirtyFlags & 0x76L) != 0) {
                // 0x62 is errorVisible, webState or full. For example, replacing webState sets
                // 0x20, which matches 0x62, 0x64 and 0x70, so all three observables are re-read
                // and re-registered.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (webState != null) {
                            // read webState.errorVisible
                            webStateErrorVisible = webState.errorVisible;
                        }
                        // Moves the slot-1 listener to the current observable, or drops it when
                        // webState is null; the value then stays false.
                        updateRegistration(1, webStateErrorVisible);

                        if (webStateErrorVisible != null) {
                            // read webState.errorVisible.get()
                            webStateErrorVisibleGet = webStateErrorVisible.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (webState != null) {
                            // read webState.errorMessage
                            webStateErrorMessage = webState.errorMessage;
                        }
                        // Same re-registration for the errorMessage observable in slot 2.
                        updateRegistration(2, webStateErrorMessage);

                        if (webStateErrorMessage != null) {
                            // read webState.errorMessage.get()
                            webStateErrorMessageGet = webStateErrorMessage.get();
                        }

                        // A null message, which includes a null webState, hides the error view
                        // with GONE; a non-null message shows it.
                        boolean webStateErrorMessageNotNull = webStateErrorMessageGet != null;
                    if((dirtyFlags & 0x64L) != 0) {
                        if(webStateErrorMessageNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // webState.errorMessage.get() != null ? View.VISIBLE : View.GONE
                        errorViewVisibility = webStateErrorMessageNotNull ? View.VISIBLE : View.GONE;
                }
                // 0x70 is loading, webState or full rebind.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (webState != null) {
                            // read webState.loading
                            webStateLoading = webState.loading;
                        }
                        updateRegistration(4, webStateLoading);

                        if (webStateLoading != null) {
                            // read webState.loading.get()
                            webStateLoadingGet = webStateLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The progress bar follows loading; with no webState the value passed is false.
            BindingAdapters.setVisible(this.progressBar, webStateLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Visibility and title of the error view share the 0x64 mask, so both always come from
            // the same message.
            this.errorView.getRoot().setVisibility(errorViewVisibility);
            this.errorView.setTitle(webStateErrorMessageGet);
        }
        // The click listener and the terms_and_conditions title never change, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorView.setClickListener(mCallback1);
            this.toolbarContainer.setTitle(getRoot().getResources().getString(R.string.terms_and_conditions));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The WebView is passed the errorVisible value, false when webState is null.
            BindingAdapters.setVisible(this.webView, webStateErrorVisibleGet);
        }
        // The includes run on every pass, after the setters above, so the title and error values
        // reach their views in this same pass.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(errorView);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is ignored; with no webState the click does nothing.
        TermsUrlState webState = this.mWebState;

        boolean webStateNotNull = webState != null;
        if (webStateNotNull) {
            webState.reload();
        }
    }

    /**
     * Stores the state, sets bit 0x20, notifies id 195 and requests a rebind; the views change
     * only when executeBindings next runs.
     */
    @Override
    public void setWebState(TermsUrlState webState) {
        this.mWebState = webState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
}
