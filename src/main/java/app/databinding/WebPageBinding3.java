/*
 * Binds a web page screen that switches between a web view with its data container, a progress bar
 * and an included error card, driven by a StoreWebViewModel.WebViewState. setState and
 * setViewModel store their variable, set a dirty bit and request a rebind. executeBindings derives
 * each view's visibility from the state and then runs the included error binding. The error card's
 * button reaches onClick, which marks the view model as loading and emits a reload event.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.benefit.ui.StoreWebViewModel;
import callback.ClickHandler;
import app.events.SingleEventLiveData;
import app.ui.binding3.BindingAdapters;

public class WebPageBinding3 extends WebViewBinding3 implements ClickHandler.Listener {

    /**
     * Describes one included layout, view_page_error, placed at binding index 4 under the root at
     * index 0; mapBindings creates its binding, which becomes footer.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Bits are 0x1 footer changed, 0x2 state, 0x4 view model and 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final View dataContainer;
    public final View.OnClickListener callback;

    static {
        sIncludes.setIncludes(0,
            new String[] {"view_page_error"},
            new int[] {4},
            new int[] {R.layout.view_page_error});
    }

    public WebPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private WebPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ProgressBar) bindings[3],
                (ButtonCardBinding) bindings[4], (WebView) bindings[2]);
        this.root.setTag(null);
        this.dataContainer = (View) bindings[1];
        this.dataContainer.setTag(null);
        this.progressBar.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.footer);
        this.webView.setTag(null);
        setRootTag(root);
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        StoreWebViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            SingleEventLiveData<StoreWebViewModel.WebViewEvent> events = viewModel.getEvents();
            StoreWebViewModel.WebViewEvent.Reload reload = StoreWebViewModel.WebViewEvent.Reload.INSTANCE;
            // The state is set to LOADING before the Reload event is emitted, so state observers
            // already see loading when the reload arrives.
            viewModel.getState().setValue(StoreWebViewModel.WebViewState.LOADING);
            events.setValue(reload);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String errorMessage = null;
        StoreWebViewModel.WebViewState pageState = this.mState;
        boolean isData = false;
        boolean isLoading = false;
        int errorVisibility = 0;
        long dirtyFlagsPageState = dirtyFlags & 0xaL;
        // The 0xa mask covers a state change or a full rebind. Example: ERROR makes isError true,
        // so the footer is VISIBLE with the state's error message while the data, web view and
        // progress views are hidden. DATA shows the web view and the data container. A null state
        // hides everything, leaves the footer GONE and sets its title to null.
        if (dirtyFlagsPageState != 0L) {
            isLoading = pageState == StoreWebViewModel.WebViewState.LOADING;
            boolean isError = pageState == StoreWebViewModel.WebViewState.ERROR;
            isData = pageState == StoreWebViewModel.WebViewState.DATA;
            dirtyFlags |= isError ? 0x20L : 0x10L;
            if (pageState != null) {
                errorMessage = pageState.getErrorMessage();
            }
            errorVisibility = isError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.dataContainer, isData);
            BindingAdapters.setVisible(this.progressBar, isLoading);
            this.footer.getRoot().setVisibility(errorVisibility);
            this.footer.setTitle(errorMessage);
            BindingAdapters.setVisible(this.webView, isData);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.footer.setClickListener(callback);
            BindingAdapters.applyTopInsets(this.webView, true);
        }
        // Runs any pending work in the included binding within the same pass, after its title,
        // visibility and listener were set above.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has some, since this binding
        // runs it.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included footer, is observed; within it, field id 0 sets bit 0x1
        // and returns true, and any other field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ButtonCardBinding errorBinding = (ButtonCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setState(StoreWebViewModel.WebViewState pageState) {
        this.mState = pageState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StoreWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (126 == variableId) {
            setState((StoreWebViewModel.WebViewState) variable);
        } else {
            if (195 != variableId) {
                return false;
            }
            setViewModel((StoreWebViewModel) variable);
        }
        return true;
    }
}
