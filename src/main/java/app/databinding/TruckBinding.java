/*
 * Concrete binding for a selectable truck card that includes a nested view_truck layout as its
 * header binding. Setting the selected flag or the truck sets a dirty bit and requests a rebind.
 * executeBindings uses the selected flag to show or hide the close button and the progress bar. It
 * uses the truck to give the header an icon, a truck type and a plate. Changes in the header are
 * observed as local field 0, and invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to the header.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.Truck;
import br.com.dalderia.domain.model.TruckType;

import app.ui.binding3.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class TruckBinding extends TruckItemBinding {
  /**
   * The include table has 5 slots. The view_truck layout is included inside the view at slot 1,
   * and its binding is stored in slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  static {
    sIncludes.setIncludes(1, new String[]{"view_truck"}, new int[]{4}, new int[]{R.layout.view_truck});
  }
  public final ProgressBar mboundView3;
  /**
   * -1L has all bits set, so work is pending until the first pass. The constructor's invalidateAll
   * narrows it to 8.
   */
  public long mDirtyFlags = -1L;
  public TruckBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private TruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one local field, the header binding, which onFieldChange watches as field id 0.
    super(bindingComponent, root, 1, (AppCompatImageButton) bindings[2], (CardView) bindings[0], (TruckTypeBinding2) bindings[4]);
    this.closeButton.setTag(null);
    this.card.setTag(null);
    ConstraintLayout _boundView0 = (ConstraintLayout) bindings[1];
    _boundView0.setTag(null);
    this.mboundView3 = (ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    // Registers the header as a contained binding of this one.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full-rebind bit, present in both masks 0xa and 0xc, so the next pass updates
        // every view. The header is invalidated as well.
        mDirtyFlags = 8L;
    }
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
    // Pending work in the nested header also counts. It is checked outside this binding's lock.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These ids are the ones passed to notifyPropertyChanged by setSelected and setTruck. Any
    // other id returns false.
    if (83 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (183 == variableId) {
      setTruck((Truck) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x2 drives the close button and the progress bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setTruck(Truck Truck) {
    this.mTruck = Truck;
    synchronized(this) {
      // Bit 0x4 drives the header's icon, type and plate.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested header gets the same lifecycle owner as this binding.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((TruckTypeBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(TruckTypeBinding2 Header, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports the change as handled. No mask in executeBindings
    // tests bit 0x1, and the header is executed on every pass regardless.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter called during this pass
      // schedules another pass.
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    Truck truck = mTruck;
    String truckTruckPlateNumber = null;
    Drawable headerIconGet = null;
    int selectedBooleanInt = 0;
    TruckType truckType = null;
    boolean truckTypeGetIsTruckTractor = false;
    boolean selectedBoolean = false;

    if ((dirtyFlags & 0xaL) != 0) {

        // read selected
        selectedBoolean = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0xaL) != 0) {
            // Bits 0x10 and 0x20 are written only to the local copy, and no later mask tests them.
            if(selectedBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read selected ? View.INVISIBLE : View.VISIBLE
        selectedBooleanInt = selectedBoolean ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null truck, the type and plate stay null, the comparison is false, and the
        // semi-trailer icon is used with a null label.
        if (truck != null) {
            // read truck.type
            truckType = truck.getType();
            // read truck.plateNumber
            truckTruckPlateNumber = truck.getPlateNumber();
        }
        // read truck.type == TruckType.TRUCK_TRACTOR
        truckTypeGetIsTruckTractor = truckType == TruckType.TRUCK_TRACTOR;
        if((dirtyFlags & 0xcL) != 0) {
            if(truckTypeGetIsTruckTractor) {
                    // Bits 0x40 and 0x80 likewise only record the branch in the local copy.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Only TRUCK_TRACTOR selects the tractor icon; every other type, and null, selects the
        // semi-trailer icon.
        if (truckTypeGetIsTruckTractor) {
                headerIconGet = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_truck_tractor);
        }
        else {
                headerIconGet = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer);
        }
    }
    // Mask 0xa is the selected bit plus the full-rebind bit.
    if ((dirtyFlags & 0xaL) != 0) {
        this.closeButton.setVisibility(selectedBooleanInt);
        BindingAdapters.setVisible(this.mboundView3, selectedBoolean);
    }
    // Mask 0xc is the truck bit plus the full-rebind bit. The header receives its three values
    // through its own setters.
    if ((dirtyFlags & 0xcL) != 0) {
        this.header.setIcon(headerIconGet);
        this.header.setTruckType(truckType);
        this.header.setLabel(truckTruckPlateNumber);
    }
    // Runs on every pass, so the header applies the values just set along with any pending changes
    // of its own.
    executeBindingsOn(header);
  }
}
