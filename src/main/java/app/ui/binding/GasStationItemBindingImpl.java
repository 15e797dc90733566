/*
 * Fills a card's logo, address and name from a GasStations value. setGasStation stores the value,
 * sets dirty bit 0x1, notifies listeners of property 54 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the mask, then reads the three strings from
 * the stored value and applies them whenever either bit was set.
 */
package app.ui.binding;

import android.view.View;

import app.ui.binding3.ImageBindingAdaptersKt;

import br.com.dalderia.R;


public class GasStationItemBindingImpl extends GasStationItemBinding {

    public GasStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // All four views are located by tag, so no id table is needed: slot 0 is the card at the
        // root, slot 1 the logo, slot 2 the name and slot 3 the address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private GasStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.logoView.setTag(null);
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 54 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false.
        if (54 == variableId) {
            setGasStation((br.com.dalderia.domain.model.cashback.GasStations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGasStation(br.com.dalderia.domain.model.cashback.GasStations GasStation) {
        this.mGasStation = GasStation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setGasStation call made during this
        // pass sets a fresh bit. That causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // gasStationLogoLocal
        java.lang.String gasStationLogoLocal = null;
            // gasStationAddressLocal
        java.lang.String gasStationAddressLocal = null;
            // gasStation
        br.com.dalderia.domain.model.cashback.GasStations gasStation = mGasStation;
            // gasStationNameLocal
        java.lang.String gasStationNameLocal = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null station leaves all three locals null, so the next block sets both texts
                // to null and passes a null URL to setLoadUrl. For example, setGasStation(null)
                // after a real station sets mask 0x1 and blanks the item.
                if (gasStation != null) {
                    // read gasStation.logoUrl
                    gasStationLogoLocal = gasStation.getLogoUrl();
                    // read gasStation.address
                    gasStationAddressLocal = gasStation.getAddress();
                    // read gasStation.gasStationName
                    gasStationNameLocal = gasStation.getGasStationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments.
            ImageBindingAdaptersKt.setLoadUrl(this.logoView, gasStationLogoLocal, app.ui.util.ResourceHelpersKt.getDrawable(this.logoView.getContext(), R.drawable.bg_placeholder_benefit), app.ui.util.ResourceHelpersKt.getDrawable(this.logoView.getContext(), R.drawable.bg_placeholder_benefit), true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, gasStationAddressLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gasStationNameLocal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gasStation
        flag 1 (0x2L): null
    flag mapping end*/

}
