/*
 * Connects three click targets of a static panel (the action button, the icon and the root layout)
 * to a DialogViewModel. Each target gets its own ClickHandler with a distinct id.
 * _internalCallbackOnClick turns that id into emitIfShown, emitClose or emitDismiss on whichever
 * view model is set at the time of the click. The listeners are attached only on a full
 * invalidation, and setting the view model does not reattach them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import ui.dialogs.DialogViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class EmptyStateBinding3 extends TruckActionBinding implements ClickHandler.Listener {

    /**
     * These id-only views hold slots 3 to 8; they have no bindings but are passed into the super
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }

    /**
     * Bits: 1 for the view model and 2 for a full invalidation. -1 keeps both set until the
     * constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener iconClickListener;

    public final View.OnClickListener actionClickListener;

    public final View.OnClickListener rootClickListener;

    public final ConstraintLayout rootLayout;

    public EmptyStateBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 is the root, 1 the icon, 2 the action button, and 3 to 8 come from the id
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private EmptyStateBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[2], (Guideline) bindings[7], (Guideline) bindings[8],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (View) bindings[3]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Ids: 1 is the root, 2 the icon and 3 the action button; _internalCallbackOnClick
        // switches on these numbers.
        this.iconClickListener = new ClickHandler(this, 2);
        this.actionClickListener = new ClickHandler(this, 3);
        this.rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        DialogViewModel dialogViewModel;
        // Example: tapping the icon arrives with i = 2 and calls emitClose. With no view model
        // set, every click is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (dialogViewModel = this.mTruckInfo) != null) {
                    dialogViewModel.emitDismiss();
                }
            } else if ((dialogViewModel = this.mTruckInfo) != null) {
                dialogViewModel.emitClose();
            }
        } else if ((dialogViewModel = this.mTruckInfo) != null) {
            dialogViewModel.emitIfShown();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 leads to view work. The handlers look the view model up when clicked, so bit
        // 1 from setTruckInfo needs no rebinding.
        if ((2 & j) != 0) {
            BindingAdapters.setOnClick(this.actionButton, this.actionClickListener);
            BindingAdapters.setOnClick(this.iconView, this.iconClickListener);
            BindingAdapters.setOnClick(this.rootLayout, this.rootClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setTruckInfo(DialogViewModel dialogViewModel) {
        this.mTruckInfo = dialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only property id 195 is handled; any other id returns false.
        if (195 != i) {
            return false;
        }
        setTruckInfo((DialogViewModel) obj);
        return true;
    }
}
