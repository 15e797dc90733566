/*
 * Binds a dialog layout to a DialogViewModel. Two buttons forward their clicks to the model, and a
 * message view gets a three-part text built from string resources. Data binding stores the model
 * through setVariable or setTruckInfo, calls executeBindings to push values into views, and calls
 * onClick when a button fires. Dirty bits in mDirtyFlags, guarded by the instance lock, record
 * what changed. Only the full-refresh bit makes executeBindings touch views, so the model is read
 * at click time instead of being bound into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import ui.dialogs.DialogViewModel;

import br.com.dalderia.R;

public class GpsPermissionBinding extends TruckDialogBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views that carry no binding expression to slots in the bindings array, so
     * mapBindings can still hand them to the superclass: the title goes to slot 4 and the tutorial
     * image to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_tutorial, 5);
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;

    public GpsPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: slots 0 to 3 are found through binding tags, and slots 4 and 5 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GpsPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[2],
            (ImageView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[4]);
        // Every bit is set, so nothing counts as bound until invalidateAll narrows this to the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 arrive in onClick as sourceId; executeBindings attaches 2 to
        // confirmButton and 1 to cancelButton.
        this.mCallback1 = new ClickHandler(this,1);
        this.mCallback2 = new ClickHandler(this,2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, so a pending
                // 0x1 bit is dropped, and executeBindings would not act on that bit anyway.
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (195 == variableId) {
            setTruckInfo((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruckInfo(DialogViewModel TruckInfo) {
        this.truckInfo = TruckInfo;
        synchronized(this) {
            // Bit 0x1 records a new model, but executeBindings binds nothing from it; the click
            // handlers read truckInfo only when a click happens.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2:
            {
                DialogViewModel truckInfoViewModel = truckInfo;

                boolean javaLangObjectNull = false;

                // If no model has been set, or null was set, the click does nothing instead of
                // throwing.
                javaLangObjectNull = (truckInfoViewModel) != (null);
                if (javaLangObjectNull) {
                    truckInfoViewModel.emitRetry();
                }
                break;
            }
            case 1:
            {
                DialogViewModel truckInfoViewModel = truckInfo;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (truckInfoViewModel) != (null);
                if (javaLangObjectNull) {
                    truckInfoViewModel.emitDismiss();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(this.confirmButton, this.mCallback2);
            BindingAdapters.setOnClick(this.cancelButton, this.mCallback1);
            // Only the three resource strings are supplied; the last two arguments are passed as
            // null.
            TextViewBindingAdaptersKt.setThreePartText(this.messageView, this.messageView.getResources().getString(R.string.gps_permission_location_subtitle), this.messageView.getResources().getString(R.string.gps_permission_location_subtitle_allow_all_time), this.messageView.getResources().getString(R.string.gps_permission_location_description), null, null);
        }
    }
}
