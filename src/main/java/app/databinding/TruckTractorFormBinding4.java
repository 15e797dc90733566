/*
 * Binds a TruckTractorForm, an icon, a click listener and a plate string to a screen with a back
 * button, a photo view and six labels. Setters set dirtyFlags bits 1 (form), 2 (icon), 4
 * (listener) and 8 (plate), and invalidateAll sets 16. executeBindings tests masks 17, 18, 20 and
 * 24, so each view refreshes on its own variable or on a full rebind. Five labels are built by
 * inserting one form field each into a string resource, and the sixth shows the plate string
 * unchanged.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.TruckTractorForm;

public class TruckTractorFormBinding4 extends TractorFormBindingBase  {
    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;

    public TruckTractorFormBinding4(DataBindingComponent dataBindingComponent, View view2) {
        // No id map is passed: every one of the nine views carries a binding tag, as the
        // constructor clears each of them.
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 9, null, null));
    }

    private TruckTractorFormBinding4(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        super(dataBindingComponent, view2, 0, (AppCompatImageButton) objArr[3], (AppCompatImageView) objArr[1], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[7], (AppCompatTextView) objArr[2]);
        this.backButton.setTag(null);
        this.photoView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are declared in the super call, so no field change needs handling.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 187 goes to the form, 64 to the icon, 103 to the listener and 177 to the plate; any
        // other id returns false.
        if (187 == i) {
            setForm((TruckTractorForm) obj);
        } else if (64 == i) {
            setIcon((Drawable) obj);
        } else if (103 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (177 != i) {
            return false;
        } else {
            setPlate((String) obj);
        }
        return true;
    }

    @Override // app.databinding.TractorFormBindingBase
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override // app.databinding.TractorFormBindingBase
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override // app.databinding.TractorFormBindingBase
    public void setPlate(String str) {
        this.plate = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override // app.databinding.TractorFormBindingBase
    public void setForm(TruckTractorForm truckTractorForm) {
        this.form = truckTractorForm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TruckTractorForm truckTractorForm = this.form;
        Drawable drawable = this.icon;
        View.OnClickListener onClickListener = this.clickListener;
        String str = this.plate;
        // Unlike the other form fields, this one starts null at its declaration because the else
        // branch below does not assign it.
        String countyPlate = null;
        String tractorModel;
        String renavamState;
        String renavam;
        String plateNumber;
        // The fields are read only when bit 1 or 16 is pending and a form exists. Otherwise they
        // stay null; for example, setForm(null) gives j = 1 and every form label receives its
        // resource formatted with a null argument.
        if ((j & 17) != 0 && truckTractorForm != null) {
            plateNumber = truckTractorForm.getPlateNumber();
            tractorModel = truckTractorForm.getTractorModel();
            renavamState = truckTractorForm.getRenavamState();
            renavam = truckTractorForm.getRenavam();
            countyPlate = truckTractorForm.getCountyPlate();
        } else {
            plateNumber = null;
            tractorModel = null;
            renavamState = null;
            renavam = null;
        }
        if ((j & 20) != 0) {
            // Mask 20 is bit 4 or 16.
            BindingAdapters.setClickListener(this.backButton, onClickListener);
        }
        if ((j & 18) != 0) {
            // Mask 18 is bit 2 or 16.
            ImageViewBindingAdapter.setImageDrawable(this.photoView, drawable);
        }
        if ((j & 17) != 0) {
            // Each of the five labels fills its own resource with one form field, and all five
            // refresh together under mask 17.
            TextViewBindingAdapter.setText(this.firstLabel, this.firstLabel.getResources().getString(R.string.truck_tractor_county, countyPlate));
            TextViewBindingAdapter.setText(this.secondLabel, this.secondLabel.getResources().getString(R.string.truck_tractor_type, tractorModel));
            TextViewBindingAdapter.setText(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.truck_tractor_plate, plateNumber));
            TextViewBindingAdapter.setText(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.truck_tractor_renavam, renavam));
            TextViewBindingAdapter.setText(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.truck_tractor_uf, renavamState));
        }
        if ((j & 24) != 0) {
            // Mask 24 is bit 8 or 16; the plate string is shown as given, with no resource
            // formatting.
            TextViewBindingAdapter.setText(this.sixthLabel, str);
        }
    }
}
