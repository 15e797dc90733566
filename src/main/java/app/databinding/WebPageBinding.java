/*
 * Binds a page with a web view, a progress bar and two included layouts, a toolbar-style loading
 * header and an error card, to a GameViewModel. The page's three observables (contentVisible,
 * errorMessage, loading) are registered in executeBindings, so their changes come back through
 * onFieldChange, set a dirty bit and trigger a new pass. Each pass applies the page-driven views,
 * sets the fixed header content and click listener on a full pass, then runs the pending bindings
 * of both includes. A click on the error card's button calls retry on the current page.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import br.com.dalderia.R;

import app.base.WebViewModel;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.game.GameViewModel;

public class WebPageBinding extends WebViewBinding implements ClickHandler.Listener  {

    /**
     * Two layouts are included: view_toolbar_gradient goes into view slot 0 as slot 4, and
     * view_page_error goes into slot 1 as slot 5. mapBindings returns their bindings in those
     * slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient"}, new int[] {4}, new int[] {R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1, new String[] {"view_page_error"}, new int[] {5}, new int[] {R.layout.view_page_error});
    }
    // Bit flags of the bound variables that still need rebinding
    public long mDirtyFlags = -1L;
    /**
     * A ClickHandler with source id 1 that forwards to _internalCallbackOnClick. It is built in
     * the constructor and handed to the error card on each full pass.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public WebPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids that onFieldChange switches on. Slot 4 becomes
        // loadingInclude and slot 5 becomes errorInclude.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (ButtonCardBinding) bindings[5]
            , (ToolbarBinding3) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        // Registering the includes as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(this.errorInclude);
        setContainedBinding(this.loadingInclude);
        this.webView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first full pass can hand it to the error card.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit: every mask in executeBindings contains it, and
                // it alone sets the header icon, the header title and the error card's listener.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, because hasPendingBindings and executeBindings also
        // cover them.
        loadingInclude.invalidateAll();
            errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setPage((GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read all three observables from the new page and move the
     * registrations to them.
     */
    @Override
    public void setPage(@Nullable GameViewModel page) {
        this.page = page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits: 0 errorInclude (0x1), 1 contentVisible (0x2), 2 errorMessage
        // (0x4), 3 loadingInclude (0x8), 4 loading (0x10). Returning true tells the base binding
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorInclude((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangePageContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePageErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoadingInclude((ToolbarBinding3) object, fieldId);
            case 4 :
                return onChangePageLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorInclude(ButtonCardBinding ErrorInclude, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageContentVisible(androidx.databinding.ObservableBoolean PageContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageErrorMessage(androidx.databinding.ObservableField<java.lang.String> PageErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingInclude(ToolbarBinding3 LoadingInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageLoading(androidx.databinding.ObservableBoolean PageLoading, int fieldId) {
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
        int errorIncludeVisibility = 0;
        boolean pageLoadingValue = false;
        GameViewModel page = this.page;
        boolean pageContentVisibleValue = false;
        java.lang.String pageErrorMessageValue = null;

        // 0x76 covers the three observable bits, the page bit and the full bit. A pass caused only
        // by an include change therefore skips all reads.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean pageContentVisible = null;
                    if (page != null) {
                        pageContentVisible = page.contentVisible;
                    }
                    // updateRegistration ties local id 1 to this observable and replaces any
                    // earlier one. With a null page it is null, and the value stays false.
                    updateRegistration(1, pageContentVisible);


                    if (pageContentVisible != null) {
                        pageContentVisibleValue = pageContentVisible.get();
                    }
            }
            long dirtyFlagsOrErrorMessage = dirtyFlags & 0x64L;
            if (dirtyFlagsOrErrorMessage != 0) {
                    ObservableField<String> pageErrorMessage = null;
                    if (page != null) {
                        pageErrorMessage = page.errorMessage;
                    }
                    updateRegistration(2, pageErrorMessage);
                    if (pageErrorMessage != null) {
                        pageErrorMessageValue = pageErrorMessage.get();
                    }


                    // Example: an errorMessage holding text gives VISIBLE and that text as the
                    // card title. A null page or a null message gives GONE and a null title.
                    boolean pageErrorMessageNotNull = (pageErrorMessageValue) != (null);
                if(dirtyFlagsOrErrorMessage != 0) {
                    if(pageErrorMessageNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the error view shows only while there is an error message
                    errorIncludeVisibility = ((pageErrorMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean pageLoading = null;
                    if (page != null) {
                        pageLoading = page.loading;
                    }
                    updateRegistration(4, pageLoading);


                    if (pageLoading != null) {
                        pageLoadingValue = pageLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setVisible(this.progressBar, pageLoadingValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.errorInclude.getRoot().setVisibility(errorIncludeVisibility);
            this.errorInclude.setTitle(pageErrorMessageValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorInclude.setClickListener(mCallback2);
            // The header icon and title are fixed resources, set only on a full pass.
            this.loadingInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_white));
            this.loadingInclude.setTitle(getRoot().getResources().getString(R.string.game_title));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null page or a null observable yields false here.
            BindingAdapters.setVisible(this.webView, pageContentVisibleValue);
        }
        // The includes run their own pending bindings after this binding has pushed their new
        // values, so those values take effect in this same pass.
        executeBindingsOn(loadingInclude);
        executeBindingsOn(errorInclude);
    }

    // Click on the error view's button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Whatever the sourceId, the page is read at click time, and a null page makes the click
        // do nothing.
        WebViewModel page = this.page;
        if (page != null) {
            page.retry();
        }
    }
}
