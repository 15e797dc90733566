/*
 * Shows a loading state on the main button while the WaitListViewModel.ViewState is LOADING, and
 * maps the two buttons to view model actions. Setters record a bit in mDirtyFlags (1 view model, 2
 * state, 4 full rebind) and request a rebind. executeBindings consumes the bits under the lock and
 * updates only what they cover. Clicks arrive through ClickHandler with the id given at
 * construction and read the view model at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.waitlist.SendDataCoroutine;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public class ProgressResultBindingImpl extends ProgressResultBinding implements ClickHandler.Listener {
    /**
     * The title text and result image, mapped to slots 3 and 4; neither has a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Calls onClick with id 1; attached to the second button.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Calls onClick with id 2; attached to the main button.
     */
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    public ProgressResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views: the root, the two buttons and the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressButton) bindings[2], (AppCompatButton) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]);
        this.mainButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_result, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet the state section still runs because its mask 6 includes that
            // bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 195 carries the view model and 125 the view state; any other id returns false.
        boolean variableSet = true;
        if (195 == variableId) {
            setViewModel((WaitListViewModel) variable);
        } else if (125 == variableId) {
            setState((WaitListViewModel.ViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WaitListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setState(WaitListViewModel.ViewState State) {
        this.state = State;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean loadingVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WaitListViewModel.ViewState ViewState = this.state;
        // Example: setState(LOADING) gives dirtyFlags 2, and 6 & 2 is not 0 with a matching state,
        // so loading is true. Any other state, or null, gives false.
        if ((6 & dirtyFlags) == 0 || ViewState != WaitListViewModel.ViewState.LOADING) {
            loadingVisible = false;
        } else {
            loadingVisible = true;
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(this.mainButton, this.mCallback3);
            BindingAdapters.setOnClick(this.secondButton, this.mCallback2);
        }
        // setLoading runs whenever the state or full-rebind bit is dirty, so leaving LOADING
        // switches the indicator back off.
        if ((6 & dirtyFlags) != 0) {
            this.mainButton.setLoading(loadingVisible);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        if (callbackId != 1) {
            if (callbackId == 2) {
                WaitListViewModel viewModel = this.viewModel;
                // With no view model set, the click is ignored.
                if (viewModel != null) {
                    // The success event is queued before the data is sent. SendDataCoroutine is
                    // launched in the view model's scope, so it is cancelled when that view model
                    // is cleared.
                    viewModel.getUiEvents().pending(WaitListViewModel.UiEvent.ShowSuccess.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendDataCoroutine(viewModel));
                }
            }
        } else {
            WaitListViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // The second button asks to take the document picture again and records the click
                // as a retry.
                viewModel2.getUiEvents().pending(new WaitListViewModel.UiEvent.OpenDocumentPicture("DOCUMENT"));
                viewModel2.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_RETRY_CLICK, java.util.Collections.emptyMap());
            }
        }
    }
}
