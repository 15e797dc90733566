/*
 * Binds a composition card: a title from GarreTro, up to three trucks shown in three included
 * view_truck layouts, a progress bar, and back and next buttons driven by a selected flag. Each
 * setter stores its value, ORs its bit into mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the flags, derives only the values whose bits are set and pushes them into the
 * views and included bindings. Bits 0x1 to 0x4 mark included-binding changes, 0x8 to 0x80 the
 * variables, 0x100 a full invalidation, and higher bits record branches taken within one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.Truck;
import br.com.dalderia.domain.model.GarreTro;
import br.com.dalderia.domain.model.TruckType;

@SuppressWarnings("unchecked")
public class GarreTroBinding2 extends TruckBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the ConstraintLayout in slot 1 contains three view_truck includes
        // whose bindings land in slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_truck", "view_truck", "view_truck"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_truck, R.layout.view_truck, R.layout.view_truck});
        sViewsWithIds = new SparseIntArray();
        // The divider is the only view found by id rather than by binding tag, in slot 11.
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    public final ProgressBar mboundView5;

    public GarreTroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GarreTroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included truck binding; onFieldChange
        // receives them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (CardView) bindings[0]
            , (View) bindings[11]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TruckTypeBinding2) bindings[9]
            , (TruckTypeBinding2) bindings[10]
            , (TruckTypeBinding2) bindings[8]
            );
        // Clears the tags mapBindings used to find these views.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.compositionCard.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.secondTruckItem);
        setContainedBinding(this.thirdTruckItem);
        setContainedBinding(this.firstTruckItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is assigned rather than ORed, so it replaces any pending bits; every mask
                // tested in executeBindings includes 0x100, so a full pass rebinds all values.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated as well, so their own bindings rerun.
        firstTruckItem.invalidateAll();
        secondTruckItem.invalidateAll();
        thirdTruckItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any included binding also counts, checked in first, second, third order.
        if (firstTruckItem.hasPendingBindings()) {
            return true;
        }
        if (secondTruckItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTruckItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is the generated id of one variable; an unknown id leaves everything
        // untouched and returns false. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (83 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (187 == variableId) {
            setTruck((Truck) variable);
        }
        else if (144 == variableId) {
            setSecondTruck((Truck) variable);
        }
        else if (184 == variableId) {
            setGarreTro((GarreTro) variable);
        }
        else if (145 == variableId) {
            setThirdTruck((Truck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // All five setters follow the same order: store the value, set its bit under the lock,
        // notify observers of the property, then request a rebind. Selected uses 0x8, truck 0x10,
        // second truck 0x20, garreTro 0x40 and third truck 0x80.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setThirdTruck(@Nullable Truck ThirdTruck) {
        this.mThirdTruck = ThirdTruck;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setTruck(@Nullable Truck Truck) {
        this.mTruck = Truck;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setGarreTro(@Nullable GarreTro GarreTro) {
        this.mGarreTro = GarreTro;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setSecondTruck(@Nullable Truck SecondTruck) {
        this.mSecondTruck = SecondTruck;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTruckItem.setLifecycleOwner(lifecycleOwner);
        secondTruckItem.setLifecycleOwner(lifecycleOwner);
        thirdTruckItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the first, second and third included bindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTruckItem((TruckTypeBinding2) object, fieldId);
            case 1 :
                return onChangeSecondTruckItem((TruckTypeBinding2) object, fieldId);
            case 2 :
                return onChangeThirdTruckItem((TruckTypeBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTruckItem(TruckTypeBinding2 FirstTruckItem, int fieldId) {
        // Field id 0 means the whole included binding changed; it sets bit 0x1 here, and 0x2 and
        // 0x4 in the two siblings below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTruckItem(TruckTypeBinding2 SecondTruckItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdTruckItem(TruckTypeBinding2 ThirdTruckItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass sees one consistent set even if a
        // setter runs meanwhile.
        Boolean selected = mSelected;
        Truck truck = mTruck;
        Truck secondTruck = mSecondTruck;
        GarreTro garreTro = mGarreTro;
        Truck thirdTruck = mThirdTruck;
        // 0x108 is the selected bit or the full-invalidation bit.
        long selectedDirty = dirtyFlags & 0x108L;
        boolean selectedValue;
        int selectedViewVISIBLEViewINVISIBLE;
        if (selectedDirty != 0) {
                // safeUnbox maps a null Boolean to false, so a missing selected value shows the
                // buttons.
                selectedValue = safeUnbox(selected);
                if (selectedDirty != 0) {
                    dirtyFlags |= selectedValue ? 0x400L : 0x200L;
                }
                // the navigation buttons are hidden while a composition is selected
                selectedViewVISIBLEViewINVISIBLE = ((selectedValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        else {
            // Placeholders only; the views that use them are updated under the same mask, so these
            // values are never applied.
            selectedValue = false;
            selectedViewVISIBLEViewINVISIBLE = 0;
        }
        TruckType truckType;
        String truckPlateNumber;
        // With no first truck, plate and type stay null and are passed to the first item as null.
        if ((dirtyFlags & 0x110L) != 0 && truck != null) {
            truckPlateNumber = truck.getPlateNumber();
            truckType = truck.getType();
        }
        else {
            truckType = null;
            truckPlateNumber = null;
        }
        // Starts true and is cleared only when the third truck is null; when its bits are clean,
        // the else branch below resets it.
        boolean thirdTruckNotNull = true;
        long secondTruckDirty = dirtyFlags & 0x120L;
        boolean secondTruckNotNull;
        int secondTruckVisibility;
        if (secondTruckDirty != 0) {
                secondTruckNotNull = (secondTruck) != (null);
                if (secondTruckDirty != 0) {
                    if (secondTruckNotNull) {
                            // Branch bits: a present second truck sets 0x4000 and 0x100000, which
                            // later gate reading its plate number and type; an absent one sets the
                            // opposite bits, leaving both null for the defaults below.
                            dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x100000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x80000L;
                    }
                }
                // GONE removes the empty slot from the layout instead of leaving a gap.
                secondTruckVisibility = secondTruckNotNull ? View.VISIBLE : View.GONE;
        }
        else {
            secondTruckNotNull = false;
            secondTruckVisibility = 0;
        }
        // The title is read only when the garreTro bit or the full-invalidation bit is set; a null
        // garreTro gives a null title.
        String garreTroName = (dirtyFlags & 0x140L) != 0 && garreTro != null ? garreTro.getName() : null;
        long thirdTruckDirty = dirtyFlags & 0x180L;
        int thirdTruckVisibility;
        if (thirdTruckDirty != 0) {
                if (thirdTruck == null) {
                    thirdTruckNotNull = false;
                }
                if (thirdTruckDirty != 0) {
                    if (thirdTruckNotNull) {
                            // Same scheme for the third truck: 0x10000 gates its plate number and
                            // 0x400000 its type.
                            dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x400000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x8000L | 0x20000L | 0x200000L;
                    }
                }
                thirdTruckVisibility = thirdTruckNotNull ? View.VISIBLE : View.GONE;
        }
        else {
            thirdTruckNotNull = false;
            thirdTruckVisibility = 0;
        }
        String thirdTruckPlateNumber = (dirtyFlags & 0x10000L) != 0 && thirdTruck != null ? thirdTruck.getPlateNumber() : null;
        String secondTruckPlateNumber = (dirtyFlags & 0x4000L) != 0 && secondTruck != null ? secondTruck.getPlateNumber() : null;
        TruckType thirdTruckType;
        if ((dirtyFlags & 0x400000L) != 0 && thirdTruck != null) {
            thirdTruckType = thirdTruck.getType();
        }
        else {
            thirdTruckType = null;
        }
        TruckType secondTruckType = (dirtyFlags & 0x100000L) != 0 && secondTruck != null ? secondTruck.getType() : null;
        // Example: with 0x20 set and secondTruck null, the slot gets an empty label and the
        // tractor type, and below its root becomes GONE and its divider is hidden.
        long secondTruckItemDirty = dirtyFlags & 0x120L;
        if (secondTruckItemDirty != 0) {
                // an empty slot shows no plate and the tractor type
                if (!secondTruckNotNull) {
                    secondTruckPlateNumber = "";
                }
                if (!secondTruckNotNull) {
                    secondTruckType = TruckType.TRUCK_TRACTOR;
                }
        }
        else {
            secondTruckType = null;
            secondTruckPlateNumber = null;
        }
        long thirdTruckItemDirty = dirtyFlags & 0x180L;
        String thirdTruckLabel;
        TruckType thirdTruckItemType;
        if (thirdTruckItemDirty != 0) {
                // The third slot applies the same defaults as the second, written as conditional
                // expressions.
                thirdTruckLabel = !thirdTruckNotNull ? "" : thirdTruckPlateNumber;
                thirdTruckItemType = thirdTruckNotNull ? thirdTruckType : TruckType.TRUCK_TRACTOR;
        }
        else {
            thirdTruckLabel = null;
            thirdTruckItemType = null;
        }
        // The buttons and the progress bar share the selected mask. With selected true the buttons
        // turn INVISIBLE, keeping their space, and true is passed to setVisible for the progress
        // bar.
        if ((dirtyFlags & 0x108L) != 0) {
            this.backButton.setVisibility(selectedViewVISIBLEViewINVISIBLE);
            this.nextButton.setVisibility(selectedViewVISIBLEViewINVISIBLE);
            BindingAdapters.setVisible(this.mboundView5, selectedValue);
        }
        if (secondTruckItemDirty != 0) {
            BindingAdapters.setVisible(this.secondDivider, secondTruckNotNull);
            this.secondTruckItem.getRoot().setVisibility(secondTruckVisibility);
            this.secondTruckItem.setLabel(secondTruckPlateNumber);
            this.secondTruckItem.setTruckType(secondTruckType);
        }
        if (thirdTruckItemDirty != 0) {
            BindingAdapters.setVisible(this.thirdDivider, thirdTruckNotNull);
            this.thirdTruckItem.getRoot().setVisibility(thirdTruckVisibility);
            this.thirdTruckItem.setLabel(thirdTruckLabel);
            this.thirdTruckItem.setTruckType(thirdTruckItemType);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, garreTroName);
        }
        // Icons depend on no variable, so they are set only on a full invalidation: the tractor
        // icon for the first slot and the semi-trailer icon for the other two.
        if ((dirtyFlags & 0x100L) != 0) {
            this.secondTruckItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            this.thirdTruckItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            this.firstTruckItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_truck_tractor));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.firstTruckItem.setLabel(truckPlateNumber);
            this.firstTruckItem.setTruckType(truckType);
        }
        // The included bindings run now, so their views reflect the values just set in this same
        // pass.
        executeBindingsOn(firstTruckItem);
        executeBindingsOn(secondTruckItem);
        executeBindingsOn(thirdTruckItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
