/*
 * Concrete binding for a terms screen that shows a loading bar, the terms rendered as HTML, a
 * gradient toolbar include and an error-page include, chosen from a TravelViewModel.ViewState.
 * Setters store their variable, mark a dirty bit and request a rebind. executeBindings derives
 * visibility and text only when the state bit or the full-rebind bit is set, then runs both
 * includes. The error page's button reaches _internalCallbackOnClick, which asks the stored
 * TravelViewModel to load the screen again.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.travel.terms.TravelViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;

import callback.ClickHandler;

public class TermsBinding extends SelectionBinding implements ClickHandler.Listener {

    /**
     * The root CoordinatorLayout in slot 0 includes the toolbar bound into slot 4, and the
     * ConstraintLayout in slot 1 includes the error page bound into slot 5. There are 6 slots in
     * all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_gradient"},
                new int[]{4},
                new int[]{R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1, new String[]{"view_page_error"},
                new int[]{5},
                new int[]{R.layout.view_page_error});
    }

    /**
     * Bits: 0x1 toolbar include, 0x2 error-page include, 0x4 view state, 0x8 model, 0x20 full
     * rebind. -1 starts with all set.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback5;

    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private TermsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 local fields, the two includes. The toolbar (secondInclude) is local field 0 and the
        // error page (firstInclude) is local field 1.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ButtonCardBinding) bindings[5]
            , (ToolbarBinding3) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        // Links both includes to this binding so they bind within its pass.
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.firstInclude);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // The retry handler exists before invalidateAll, so the first pass can attach it to the
        // error page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is a full rebind, and both masks in executeBindings include it.
                mDirtyFlags = 0x20L;
        }
        // Includes are invalidated too, so their first pass runs through executeBindingsOn.
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids match what each setter notifies: 125 view state, 195 model. Unknown ids return
            // false.
            if (125 == variableId) {
                setModelListener((TravelViewModel.ViewState) variable);
            }
            else if (195 == variableId) {
                setModel((TravelViewModel) variable);
            }
            else if (171 == variableId) {
                String text = (String) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModelListener(TravelViewModel.ViewState ModelListener) {
        // 0x4 drives the loading bar, terms text, text visibility, error-page visibility and error
        // subtitle.
        this.mModelListener = ModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setModel(TravelViewModel Model) {
        // The model is read only when retry is clicked, so this bit schedules a rebind but no view
        // is drawn from it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include marks its own bit (toolbar 0x1, error page 0x2), and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondInclude((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeFirstInclude((ButtonCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondInclude(ToolbarBinding3 SecondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInclude(ButtonCardBinding FirstInclude, int fieldId) {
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
        long dirtyFlags;
        // Atomic snapshot and clear, so a state set mid-pass triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelViewModel.ViewState modelListener = mModelListener;
        String modelListenerText = null;
        // Defaults keep the outputs defined when the state is null.
        boolean modelListenerIsLoading = false;
        boolean modelListenerIsData;
        String modelListenerMessage;
        int errorVisibility;

        // 0x24 means the state changed or full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
                // A null state matches no constant, so the bar, terms text and error page all
                // hide.
                modelListenerIsLoading = modelListener == TravelViewModel.ViewState.LOADING;
                modelListenerIsData = modelListener == TravelViewModel.ViewState.DATA;
                boolean modelListenerIsError = modelListener == TravelViewModel.ViewState.ERROR;
                if((dirtyFlags & 0x24L) != 0) {
                    if(modelListenerIsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Terms and message are read only from a non-null state; a null state leaves both
                // null.
                if (modelListener != null) {
                    modelListenerText = modelListener.getTerms();
                    modelListenerMessage = modelListener.getMessage();
                } else {
                    modelListenerMessage = null;
                }
                // Example: ERROR hides the bar and text and shows the error page with the state's
                // message.
                errorVisibility = modelListenerIsError ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written, because the writes test the same 0x24 mask.
            modelListenerMessage = null;
            errorVisibility = 0;
            modelListenerIsData = false;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setVisible(this.progressBar, modelListenerIsLoading);
            // titleView renders the terms as HTML but is visible only in DATA.
            TextViewBindingAdaptersKt.setHtmlText(this.titleView, modelListenerText);
            BindingAdapters.setVisible(this.titleView, modelListenerIsData);
            this.firstInclude.getRoot().setVisibility(errorVisibility);
            this.firstInclude.setSubtitle(modelListenerMessage);
        }
        // Full-rebind-only work: attach the retry listener, force the toolbar visible and set its
        // title to terms_title.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstInclude.setClickListener(this.mCallback5);
            this.secondInclude.setVisible(Boolean.TRUE);
            this.secondInclude.setTitle(getRoot().getResources().getString(R.string.terms_title));
        }
        // Includes run after receiving this pass's values.
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
    }

    // Retry on the error page reloads the terms
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Only one handler exists, so every click lands here regardless of source id. Nothing
        // happens without a model.
        TravelViewModel model = mModel;
        if (model != null) {
            model.loadScreen();
        }
    }
}
