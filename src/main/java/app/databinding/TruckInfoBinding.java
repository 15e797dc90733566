/*
 * Binds a truck summary row from three variables: a label formatted into a plate-number string, an
 * icon drawable, and a truck type that picks one of two description strings. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings then updates only the views whose inputs
 * changed, and bit 0x8 forces all three on a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.TruckType;

public class TruckInfoBinding extends TruckTypeBinding2 {

    // Dirty flags: 0x1 label, 0x2 icon, 0x4 truckType, 0x8 all bindings.
    public long mDirtyFlags = -1L;

    public TruckInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with the root layout at index 0 and no id-only or included views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TruckInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it passes all three masks in executeBindings (0x9,
                // 0xa and 0xc).
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 122, 64 and 191 select label, icon and truck type; any other id returns false.
            if (122 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else if (64 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (191 == variableId) {
                setTruckType((TruckType) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLabel(java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTruckType(TruckType truckType) {
        this.mTruckType = truckType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable icon = mIcon;
        TruckType truckType = mTruckType;
        java.lang.String descriptionTextValue = null;
        int descriptionResId = 0;
        boolean isTruckTractor = false;
        // Mask 0x9 means label changed or full refresh, and the label becomes the format argument
        // of the plate-number string. Example: flags of 0x2 (icon only) skip this, leaving the
        // name text untouched.
        java.lang.String plateNumberText = (dirtyFlags & 0x9L) != 0
                ? this.nameText.getResources().getString(R.string.view_truck_plate_number, label)
                : null;

        // Mask 0xc means truck type changed or full refresh. TRUCK_TRACTOR selects the tractor
        // description; any other type, null included, gets the semi-trailer text.
        if ((dirtyFlags & 0xcL) != 0) {
                    isTruckTractor = truckType == TruckType.TRUCK_TRACTOR;
                if((dirtyFlags & 0xcL) != 0) {
                    if(isTruckTractor) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                descriptionResId = isTruckTractor ? R.string.truck_tractors_description : R.string.semi_trailer_description;

            descriptionTextValue = this.descriptionText.getResources().getString(descriptionResId);
        }
        // Mask 0xa means icon changed or full refresh; the drawable, null or not, is passed
        // straight to the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, plateNumberText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
        }
    }
}
