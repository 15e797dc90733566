/*
 * Binds a screen driven by UiState. The state picks whether the progress bar, the HTML text in
 * titleView or the toolbarGradient include is shown, and it fills that text and the include's
 * message; a click on toolbarGradient launches a LoadContractCoroutine in the view model's scope.
 * pageError is disabled and gets a fixed title on the initial bind. executeBindings takes and
 * clears the flags, updates only the views whose bits are set and then flushes both included
 * bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import callback.ClickHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import dorriren.LoadContractCoroutine;
import dorriren.UserDataViewModel;

@SuppressWarnings("unchecked")
public class ProgressContentBindingImpl extends ProgressContentBinding implements ClickHandler.Listener  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // Six slots: root slot 0 includes view_toolbar_gradient at slot 4, and the
        // ConstraintLayout at slot 1 includes view_page_error at slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient"},
            new int[] {4},
            new int[] {R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1, 
            new String[] {"view_page_error"},
            new int[] {5},
            new int[] {R.layout.view_page_error});
    }
    @Nullable
    public final View.OnClickListener mCallback3;

    public ProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ProgressContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (view_page_error) becomes toolbarGradient and slot 4 (view_toolbar_gradient)
        // becomes pageError. The two local field slots match the two cases in onFieldChange.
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
        setContainedBinding(this.toolbarGradient);
        setContainedBinding(this.pageError);
        setRootTag(root);
        // This listener has source id 1 and is attached to toolbarGradient only on the initial
        // bind.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x14 and the 0x10 checks, so the first pass sets
                // every view.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, and hasPendingBindings checks them as well.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (125 == variableId) {
            setState((UserDataViewModel.UiState) variable);
        }
        else if (195 == variableId) {
            setViewModel((UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UserDataViewModel.UiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 checks in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserDataViewModel ViewModel) {
        // executeBindings never reads mViewModel; onClick reads it at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings observe with the same lifecycle owner.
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
        // rebind.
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
            // Flags are copied and cleared under the lock, so changes that arrive mid-pass wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDataViewModel.UiState state = mState;
        boolean stateLOADING = false;
        boolean stateDATA = false;
        boolean stateERROR = false;
        java.lang.String stateTerms = null;
        java.lang.String stateMessage = null;
        int stateERRORViewVISIBLEViewGONE = 0;

        // Example: setState(ERROR) leaves 0x4, and 0x4 & 0x14 is nonzero, so stateERROR is true
        // and the visibility becomes View.VISIBLE. A null state leaves all three booleans false,
        // the terms and message null and the visibility GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read state == UiState.LOADING
                stateLOADING = (state) == (UserDataViewModel.UiState.LOADING);
                // read state == UiState.DATA
                stateDATA = (state) == (UserDataViewModel.UiState.DATA);
                // read state == UiState.ERROR
                stateERROR = (state) == (UserDataViewModel.UiState.ERROR);
            if((dirtyFlags & 0x14L) != 0) {
                if(stateERROR) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The terms and message come from the state itself; a null state leaves both null.
                if (state != null) {
                    // read state.terms
                    stateTerms = state.getTerms();
                    // read state.message
                    stateMessage = state.getMessage();
                }

                // read state == UiState.ERROR ? View.VISIBLE : View.GONE
                stateERRORViewVISIBLEViewGONE = ((stateERROR) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // BindingAdapters ties the progress bar to LOADING and titleView to DATA.
            // toolbarGradient's root is set directly to VISIBLE for ERROR and to GONE otherwise.
            BindingAdapters.setVisible(this.progressBar, stateLOADING);
            // setHtmlText receives the terms string, which is null when the state is null.
            TextViewBindingAdaptersKt.setHtmlText(this.titleView, stateTerms);
            BindingAdapters.setVisible(this.titleView, stateDATA);
            this.toolbarGradient.getRoot().setVisibility(stateERRORViewVISIBLEViewGONE);
            this.toolbarGradient.setTitle(stateMessage);
        }
        // The listener, the disabled flag and the string-resource title are constants, so they are
        // set only on the initial bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbarGradient.setClickListener(mCallback3);
            this.pageError.setEnabled(java.lang.Boolean.FALSE);
            this.pageError.setTitle(getRoot().getResources().getString(R.string.terms_title));
        }
        // The included bindings run after their variables were set above, so the changes apply in
        // this same pass.
        executeBindingsOn(pageError);
        executeBindingsOn(toolbarGradient);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        UserDataViewModel argViewModel = mViewModel;
        // mViewModel is read once into a local, so the check and the launch use the same object;
        // with no model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (argViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The coroutine is launched in viewModelScope with an empty context and default start,
            // so it is cancelled when the view model is cleared, not when the view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(argViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContractCoroutine(argViewModel));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarGradient
        flag 1 (0x2L): pageError
        flag 2 (0x4L): state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
        flag 5 (0x20L): state != UiState.ERROR
        flag 6 (0x40L): state == UiState.ERROR
    flag mapping end*/
}
