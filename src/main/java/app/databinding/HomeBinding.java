/*
 * Binds the truck list home screen: a toolbar, an app bar, tabs, a ViewPager2 and a floating add
 * button, with a TruckListViewModel as the only stored variable. A full rebind wires the button's
 * click and the toolbar's top insets once. Clicks reach onClick, which reads the view model at
 * that moment and posts an add event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.dalderia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import callback.ClickHandler;
import app.truck.list.TruckListViewModel;
import app.ui.binding3.BindingAdapters;

public class HomeBinding extends TabsBinding implements ClickHandler.Listener {

    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array
     * so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the view model as changed and 0x4 a full rebind. executeBindings tests only
     * 0x4 because the view model is read at click time.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener callback;

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.vp_trucks, 5);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (FloatingActionButton) bindings[2],
                (TabLayout) bindings[4], (Toolbar) bindings[1], (ViewPager2) bindings[5]);
        this.fab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        TruckListViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.getUiEvents().setValue(TruckListViewModel.UiEvent.AddClicked.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes made during this pass schedule
        // a new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setOnClick(this.fab, callback);
            BindingAdapters.applyTopInsets(this.toolbar, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TruckListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 195 sets the view model; id 125 is reported as accepted without being stored; any
        // other id returns false.
        if (195 == variableId) {
            setViewModel((TruckListViewModel) variable);
        } else {
            if (125 != variableId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
