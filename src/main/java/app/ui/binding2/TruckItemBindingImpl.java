/*
 * Binds a Truck to the item views. The plate goes through a formatted string resource and the type
 * shows its description. The icon is the tractor drawable for TRUCK_TRACTOR and the semi-trailer
 * drawable otherwise. setTruck sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * rebuilds all three views whenever either bit is set.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.Truck;
import br.com.dalderia.domain.model.freight.TruckType;

import androidx.appcompat.content.res.AppCompatResources;

public class TruckItemBindingImpl extends TruckItemBinding {
    public long dirtyFlags = -1;

    public TruckItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All four views are found through binding tags with no id map. Slot 0 is the root, 1 the
        // icon, 2 the type text and 3 the plate text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TruckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 and onFieldChange returns false, so a change inside Truck shows
        // only after setTruck is called again.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        plateView.setTag(null);
        typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2, which lies inside mask 0x3, forces a full rebind on the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 183 is the truck. Other ids return false, and a non-Truck value throws
        // ClassCastException.
        if (183 == variableId) {
            setTruck((Truck) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTruck(Truck truck) {
        this.truck = truck;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear the flags under the lock, so a setTruck call during binding is picked
            // up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Truck truck = this.truck;
        String truckTypeDescription = null;
        String plateValueSum = null;
        Drawable iconViewAndroidDrawableIcTruckTractorIconViewAndroidDrawableIcSemiTrailer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            TruckType truckType = null;
            if (truck != null) {
                plateValueSum = truck.getPlate();
                truckType = truck.getTruckType();
            }
            boolean truckTruckTractor = false;
            // The plate is formatted even when truck is null, in which case null is passed as the
            // format argument.
            plateValueSum = plateView.getResources().getString(R.string.view_truck_plate_number, plateValueSum);
            // A null truck or null type is not TRUCK_TRACTOR, so it gets the semi-trailer icon and
            // a null type text. A TRUCK_TRACTOR truck gets ic_truck_tractor and its type's
            // description.
            truckTruckTractor = truckType == TruckType.TRUCK_TRACTOR;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 record the icon branch in the local copy only.
                dirtyFlags |= truckTruckTractor ? 0x8L : 0x4L;
            }
            if (truckType != null) {
                truckTypeDescription = truckType.getDescription();
            }

            iconViewAndroidDrawableIcTruckTractorIconViewAndroidDrawableIcSemiTrailer = AppCompatResources
                    .getDrawable(iconView
                                    .getContext()
                            , truckTruckTractor ?
                                    br.com.dalderia.R.drawable.ic_truck_tractor
                                    : br.com.dalderia.R.drawable.ic_semi_trailer);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIcTruckTractorIconViewAndroidDrawableIcSemiTrailer);
            TextViewBindingAdapter.setText(this.plateView, plateValueSum);
            TextViewBindingAdapter.setText(this.typeView, truckTypeDescription);
        }
    }
}
