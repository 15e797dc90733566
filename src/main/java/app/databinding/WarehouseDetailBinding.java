/*
 * Binds a warehouse detail layout to three inputs. A WarehouseViewModel.ViewState chooses among a
 * data group, a progress bar and an included error card. A Warehouse supplies the address, name
 * and working hours for three texts. A WarehouseViewModel is read only when a tap arrives. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, then refreshes only the view groups those bits cover. The included error
 * binding is kept in step through setContainedBinding, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.Warehouse;
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType;

import warehouse.contract.WarehouseViewModel;

public class WarehouseDetailBinding extends WarehouseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eighteen binding slots in all. Slot 1, the inner ConstraintLayout, includes
        // view_page_error, whose binding lands at index 7 and is passed to the superclass as a
        // ButtonCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"view_page_error"}, new int[]{7}, new int[]{R.layout.view_page_error});
        // Views located only by id take slots 8 to 17, after the tagged views at 0 to 6 and the
        // include at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.tv_warehouse_name_title, 11);
        sViewsWithIds.put(R.id.tv_warehouse_address_title, 12);
        sViewsWithIds.put(R.id.divider_address, 13);
        sViewsWithIds.put(R.id.tv_warehouse_work_hours_title, 14);
        sViewsWithIds.put(R.id.divider_work_hours, 15);
        sViewsWithIds.put(R.id.guideline_left, 16);
        sViewsWithIds.put(R.id.guideline_right, 17);
    }
    /**
     * Both listeners are ClickHandler instances with this binding as their Listener. Taps on the
     * error card reach onClick as source id 1, and taps on the name text as source id 2.
     */
    public final android.view.View.OnClickListener retryListener;
    public final android.view.View.OnClickListener nameClickListener;
    /**
     * The Group from slot 6, shown for the DATA state. It is assigned here because it is not among
     * the superclass constructor arguments.
     */
    public final androidx.constraintlayout.widget.Group dataGroup;
    /**
     * Bits: 0x1 is a page-error change, 0x2 the state, 0x4 the view model, 0x8 the warehouse and
     * 0x10 a full invalidation. The -1L start is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public WarehouseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WarehouseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the included page-error
        // binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
                , (View) bindings[13]
                , (View) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (AppCompatImageView) bindings[8]
                , (ProgressBar) bindings[2]
                , (NestedScrollView) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (ButtonCardBinding) bindings[7]
        );
        this.addressText.setTag(null);
        this.dataGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.dataGroup.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.workingHoursText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.pageErrorBinding);
        setRootTag(root);
        // listeners
        this.retryListener = new ClickHandler(this, 1);
        this.nameClickListener = new ClickHandler(this, 2);
        // Sets bit 0x10, so the first executeBindings runs every block, including the one-time
        // listener and font setup.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWarehousePageError((ButtonCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWarehousePageError(@NonNull final ButtonCardBinding WarehousePageError, final int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Records the change in bit 0x1 and returns true; any other field id returns false
                // and marks nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean warehouseStateIsError = false;
        boolean warehouseStateIsLoading = false;
        java.lang.String warehouseWarehouseTitle = null;
        boolean warehouseStateIsData = false;
        final WarehouseViewModel.ViewState warehouseState = mWarehouseState;
        java.lang.String warehouseWarehouseAddress = null;
        java.lang.String warehouseWarehouseName = null;
        final Warehouse warehouse = mWarehouse;
        java.lang.String warehouseWarehouseWorkingHours = null;
        int warehouseStateIsErrorViewVISIBLEViewGONE = 0;

        // Mask 0x12 means the state bit (0x2) or a full invalidation (0x10). A null state matches
        // none of ERROR, LOADING or DATA, so all three booleans stay false and the card title
        // stays null.
        if ((dirtyFlags & 0x12L) != 0) {



            // read warehouse.state == WarehouseViewModel.ViewState.ERROR
            warehouseStateIsError = (warehouseState) == (WarehouseViewModel.ViewState.ERROR);
            // read warehouse.state == WarehouseViewModel.ViewState.LOADING
            warehouseStateIsLoading = (warehouseState) == (WarehouseViewModel.ViewState.LOADING);
            // read warehouse.state == WarehouseViewModel.ViewState.DATA
            warehouseStateIsData = (warehouseState) == (WarehouseViewModel.ViewState.DATA);
            if ((dirtyFlags & 0x12L) != 0) {
                if (warehouseStateIsError) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read warehouse.state.message
            warehouseWarehouseTitle = warehouseState != null ? warehouseState.getMessage() : null;
            // read warehouse.state == WarehouseViewModel.ViewState.ERROR ? View.VISIBLE : View.GONE
            warehouseStateIsErrorViewVISIBLEViewGONE = warehouseStateIsError ? View.VISIBLE : View.GONE;
        }
        // Mask 0x18 means the warehouse bit (0x8) or a full invalidation. With a null warehouse,
        // all three strings stay null and are passed to the texts as null. Example: after only
        // setWarehouse the flags are 0x8, so 0x8 & 0x18 is nonzero and the texts refresh, while
        // 0x8 & 0x12 is zero and visibility is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

                if (warehouse != null) {
                    // read warehouse.address
                    warehouseWarehouseAddress = warehouse.getAddress();
                    // read warehouse.name
                    warehouseWarehouseName = warehouse.getName();
                    // read warehouse.workingHours
                    warehouseWarehouseWorkingHours = warehouse.getWorkingHours();
                }
        }
        // dataGroup gets true only for DATA and progressBar only for LOADING, both through
        // BindingAdapters.setVisible. The error card's root is VISIBLE only for ERROR and GONE
        // otherwise, and its title is the state's message. With a null state, both adapters get
        // false and the card is GONE with a null title.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setVisible(this.dataGroup, warehouseStateIsData);
            BindingAdapters.setVisible(this.progressBar, warehouseStateIsLoading);
            this.pageErrorBinding.getRoot().setVisibility(warehouseStateIsErrorViewVISIBLEViewGONE);
            this.pageErrorBinding.setTitle(warehouseWarehouseTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, warehouseWarehouseAddress);
            TextViewBindingAdapter.setText(this.nameText, warehouseWarehouseName);
            TextViewBindingAdapter.setText(this.workingHoursText, warehouseWarehouseWorkingHours);
        }
        // Only a full invalidation (0x10) reaches this block, so the click listeners, underline
        // and bold font are applied after construction or invalidateAll, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setOnClick(this.nameText, this.nameClickListener);
            TextViewBindingAdaptersKt.setEnableUnderline(this.nameText, Boolean.TRUE);
            TextViewBindingAdaptersKt.setFontFamilyType(this.nameText, FontType.BOLD);
            this.pageErrorBinding.setClickListener(this.retryListener);
        }
        // Runs on every pass, whatever the flags, so the included card applies the title and
        // listener just set on it.
        executeBindingsOn(this.pageErrorBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x10 already covers every block. The
            // included binding is invalidated too, so it redraws fully.
            mDirtyFlags = 0x10L;
        }
        this.pageErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 125, 195 and 196 route to the state, view model and warehouse setters;
        // these are the same ids each setter passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (125 == variableId) {
            setWarehouseState((WarehouseViewModel.ViewState) variable);
        } else if (195 == variableId) {
            setWarehouseViewModel((WarehouseViewModel) variable);
        } else if (196 == variableId) {
            setWarehouse((Warehouse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarehouseState(@Nullable WarehouseViewModel.ViewState WarehouseState) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // its id, then request a rebind.
        this.mWarehouseState = WarehouseState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setWarehouseViewModel(@Nullable WarehouseViewModel WarehouseViewModel) {
        this.mWarehouseViewModel = WarehouseViewModel;
        synchronized (this) {
            // No block in executeBindings tests bit 0x4. The view model is read only in onClick at
            // tap time, so replacing it changes what later taps act on without redrawing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setWarehouse(@Nullable Warehouse Warehouse) {
        this.mWarehouse = Warehouse;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                WarehouseViewModel viewModel = mWarehouseViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Navigation is skipped when the view model holds no current warehouse, so a
                    // tap before loading does nothing.
                    Warehouse warehouse = viewModel.getWarehouse().getValue();
                    if (warehouse != null) {
                        viewModel.getEvents().setValue(new WarehouseViewModel.NavigationEvent.GoToMaps(warehouse));
                    }
                }
                break;
            }
            case 1: {
                WarehouseViewModel viewModel = mWarehouseViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the retry tap is ignored; otherwise the warehouse is
                // loaded again.
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadWarehouse();
                }
                break;
            }
        }
    }
}
