package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.beagle3.BeagleViewModel;
import app.ui.binding3.BindingAdapters;

/**
 * Binding of view_default_beagle_container (written from its users, HomeFragment and the menu
 * screens; the mapper's ViewDefaultBeagleContainerBinding): the frame a server-driven page is drawn
 * into, with the progress bar while it loads and the error text and retry button when it fails.
 * Dirty bits: viewModel 0x1, state 0x2, full rebind 0x4.
 */
public class ProgressFrameBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final View errorView;
    public final TextView errorText;
    public final Button retryButton;

    private BeagleViewModel mViewModel;
    private BeagleViewModel.BeagleViewState mState;
    private long mDirtyFlags = -1;

    public ProgressFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgressFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.errorView = (View) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.retryButton = (Button) bindings[5];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        retryButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.retry();
        });
        invalidateAll();
    }

    public void setViewModel(BeagleViewModel viewModel) {
        this.mViewModel = viewModel;
        changed(0x1L);
    }

    public void setState(BeagleViewModel.BeagleViewState state) {
        this.mState = state;
        changed(0x2L);
    }

    private void changed(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BeagleViewModel.BeagleViewState state = mState;
            BindingAdapters.setVisible(this.progressBar, state == BeagleViewModel.BeagleViewState.LOADING);
            BindingAdapters.setVisible(this.errorView, state == BeagleViewModel.BeagleViewState.ERROR);
            TextViewBindingAdapter.setText(this.errorText, state == null ? null : state.getErrorMessage());
        }
    }
}
