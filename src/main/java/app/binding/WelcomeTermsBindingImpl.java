/*
 * Binds the welcome terms screen to a terms view model and a terms presentation: the presentation
 * drives the continue button's loading state, its enabled look and the included checkbox's checked
 * state, while the view model's observable loading and errorVisible flags drive the progress bar
 * and an error group. Each input has its own dirty bit, and executeBindings tests combined masks
 * so that one change updates only the views that depend on it. Checking the box and pressing
 * continue both post a new presentation, built from the current one, to the view model's state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.CheckedCallback;
import callback.ClickHandler;
import app.databinding.CheckBoxBinding;
import app.terms.TermsViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class WelcomeTermsBindingImpl extends WebViewBinding implements CheckedCallback.Listener, ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the ConstraintLayout in slot 1 includes view_container_checkbox, whose
        // binding fills slot 5 as the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_container_checkbox"},
            new int[] {5},
            new int[] {R.layout.view_container_checkbox});
        sViewsWithIds = new SparseIntArray();
        // The web view has no expressions and is reached only by its id, in slot 6.
        sViewsWithIds.put(R.id.wv_terms, 6);
    }
    // views
    public final androidx.constraintlayout.widget.Group errorGroup;
    // listeners
    public final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    public final android.view.View.OnClickListener continueClickCallback;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    public WelcomeTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WelcomeTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the header binding, 1 the loading flag and 2 the errorVisible
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ProgressButton) bindings[3]
            , (CheckBoxBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.button.setTag(null);
        setContainedBinding(this.header);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The error group is held in this class rather than passed to the superclass;
        // executeBindings toggles its visibility.
        this.errorGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.errorGroup.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        checkedChangeCallback = new CheckedCallback(this, 1);
        // The checked callback is built with id 1 and the click callback with id 2; neither
        // callback method below reads its id.
        continueClickCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask in executeBindings (0x28, 0x36, 0x32, 0x34,
                // 0x20) contains it, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The header's own bindings are invalidated as well, and they are flushed at the end of
        // executeBindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, each for its own setter; any other id returns false.
        if (125 == variableId) {
            setStateModel((TermsViewModel.TermsPresentation) variable);
        }
        else if (171 == variableId) {
            setViewModel((TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateModel(@Nullable TermsViewModel.TermsPresentation StateModel) {
        this.mStateModel = StateModel;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 block: button loading, button alpha and the header's
            // checked state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads and re-registers both observable flags, because the new model may
            // hold different ObservableBoolean objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header follows the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CheckBoxBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CheckBoxBinding Header, int fieldId) {
        // Only field id 0, the whole-object change, marks the header dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // An ObservableBoolean reports its value change with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during the pass land
            // in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateModelIsChecked = false;
        TermsViewModel.TermsPresentation stateModel = mStateModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
        boolean stateModelIsLoading = false;
        TermsViewModel viewModel = mViewModel;

        // isChecked and isLoading are plain fields, read again only when the presentation is
        // replaced or everything is invalidated; a null presentation gives false for both.
        if ((dirtyFlags & 0x28L) != 0) {

                if (stateModel != null) {
                    // read stateModel.isChecked
                    stateModelIsChecked = stateModel.isChecked;
                    // read stateModel.isLoading
                    stateModelIsLoading = stateModel.isLoading;
                }
        }
        // The outer mask is the union of the two inner masks, so neither flag is read unless its
        // own bit, the model bit or the initial bit is set.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Re-registering local field 1 moves the listener to the current model's
                    // loading flag; with a null model the listener is removed.
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Example: an errorVisible change sets only 0x4; 0x4 & 0x36 and 0x4 & 0x34 are nonzero
            // but 0x4 & 0x32 is 0, so only errorVisible is re-read and the progress bar is left
            // alone.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.errorVisible;
                    }
                    updateRegistration(2, viewModelErrorVisible);

                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = viewModelErrorVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click wiring, header text and checked listener are set only on the first bind.
            BindingAdapters.setOnClick(this.button, continueClickCallback);
            this.header.setText(getRoot().getResources().getString(R.string.check_terms_msg));
            this.header.setCheckedListener(checkedChangeCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The button's loading state follows the presentation, not the view model's loading
            // flag that drives the progress bar below.
            this.button.setLoading(stateModelIsLoading);
            // An unchecked or missing presentation gives the button its disabled look, but the
            // click handler still runs and checks isChecked itself.
            this.button.applyEnabledAlpha(stateModelIsChecked);
            this.header.setChecked(stateModelIsChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setVisible(this.errorGroup, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisible(this.progressBar, viewModelLoadingGet);
        }
        // The header's pending bindings run last, after this binding has pushed the text, the
        // listener and the checked state into it.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        TermsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Analytics fires on every click while a model is set, whether or not the terms are
            // checked.
            viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_WELCOMETERMS_CONTINUE_CLICK, java.util.Collections.emptyMap());
            // going on needs the checked terms: the state turns to loading before the work is launched
            if (viewModel.currentState().isChecked) {
                androidx.lifecycle.MutableLiveData<TermsViewModel.TermsPresentation> state = viewModel.getState();
                boolean checked = viewModel.currentState().isChecked;
                // The new presentation keeps the checked value and turns loading on; the
                // constructor takes checked first and loading second, as the checked callback
                // below also shows.
                state.setValue(new TermsViewModel.TermsPresentation(checked, true));
                viewModel.loadTerms();
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean checked) {
        // Read once, so the null check and the calls use the same model.
        TermsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Replaces the presentation with the box's new checked value and keeps the current
            // loading value; with no model the change is dropped. setValue needs the main thread,
            // which is where check changes are delivered.
            viewModel.getState().setValue(new TermsViewModel.TermsPresentation(checked, viewModel.currentState().isLoading));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.errorVisible
        flag 3 (0x8L): stateModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
