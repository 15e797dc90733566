/*
 * Binds a queue-status screen to five variables: the selected queue state, a queue position, a
 * notification switch listener, a label string and a filter-option state. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears the flags, derives display values only for the groups whose bits are set, and writes
 * them to the switch row, the two label rows, the text views and a group. Bit 0x20 marks a full
 * refresh and reaches every group, including the fixed colors, icons and label strings that are
 * set only then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.DrawableResolver;
import app.ui.binding3.SwitchListener;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;

import config.QueuePositionViewModel.QueuePositionState;

import queueposition.QueuePositionViewModel.QueueState;

public class QueueItemBinding extends MenuItemsBinding {

    /**
     * Only three views are listed here, in slots 10 to 12. Slots 0 to 9 are filled by mapBindings
     * through the layout's binding tags, which gives the 13 slots passed below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_circle, 10);
        sViewsWithIds.put(R.id.tv_plate_label, 11);
        sViewsWithIds.put(R.id.tv_update_at, 12);
    }
    /**
     * The group in slot 9 is kept in this class, since the parent constructor takes no view from
     * that slot; its visibility follows whether the plate number is empty.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView9;

    public QueueItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private QueueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.view.View) bindings[10], (br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView) bindings[6]
        , (br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView) bindings[8], (br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView) bindings[7]
        , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
        this.switchItem.setTag(null);
        this.firstLabelItem.setTag(null);
        this.secondLabelItem.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit 0x20, so the first pass
        // runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails at the cast,
        // and an unknown id changes nothing and returns false.
        if (126 == variableId) {
            setItemSelection((QueueState) variable);
        }
        else if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        }
        else if (114 == variableId) {
            setNotificationSettings((SwitchListener) variable);
        }
        else if (176 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setFilterOption((QueuePositionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers with the variable's id, then schedule a rebind. The bits are 0x1 selection, 0x2
     * position, 0x4 listener, 0x8 label and 0x10 filter.
     */
    @Override
    public void setItemSelection(@Nullable QueueState ItemSelection) {
        this.mItemSelection = ItemSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setQueuePosition(@Nullable QueuePosition QueuePosition) {
        this.mQueuePosition = QueuePosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setNotificationSettings(@Nullable SwitchListener NotificationSettings) {
        this.mNotificationSettings = NotificationSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setFilterOption(@Nullable QueuePositionState FilterOption) {
        this.mFilterOption = FilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so this pass uses the same values throughout
        // even if a setter replaces a field meanwhile.
        QueueState itemSelection = mItemSelection;
        boolean itemSelectionCurrent = false;
        boolean itemSelectionNext = false;
        QueuePosition queuePosition = mQueuePosition;
        SwitchListener notificationSettings = mNotificationSettings;
        java.lang.String label = mLabel;
        QueuePositionState filterOption = mFilterOption;
        int filterOptionEnabledViewColorOrangeViewColorLightGrey = 0;
        java.lang.String queuePositionProductName = null;
        java.lang.String queuePositionTruckDriverName = null;
        int queuePositionVehiclesAhead = 0;
        boolean queuePositionPlateNumberIsEmpty = false;
        int queuePositionPlateNumberIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String queuePositionVehiclesAheadTruncateValueOverMaxIntegerValueOf = null;
        java.lang.String queuePositionPlateNumber = null;
        java.lang.String filterOptionStatusDescription = null;
        boolean filterOptionEnabled = false;
        java.lang.Integer filterOptionIcon = null;

        // Mask 0x21 means the selection changed or a full refresh is due. A null selection leaves
        // both CURRENT and NEXT flags false, and those flags are what the animations below
        // receive.
        if ((dirtyFlags & 0x21L) != 0) {



                if (itemSelection != null) {
                    // read itemSelection == QueueState.NEXT
                    itemSelectionNext = (itemSelection) == (QueueState.NEXT);
                    // read itemSelection == QueueState.CURRENT
                    itemSelectionCurrent = (itemSelection) == (QueueState.CURRENT);
                }
        }
        // With a null position the strings stay null and vehiclesAhead stays 0, so the count text
        // becomes "0". For example, 3 vehicles ahead gives "3", which feeds both the animated
        // count and the singular or plural choice.
        if ((dirtyFlags & 0x22L) != 0) {



                if (queuePosition != null) {
                    // read queuePosition.getProductName()
                    queuePositionProductName = queuePosition.getProductName();
                    // read queuePosition.vehiclesAhead()
                    queuePositionVehiclesAhead = queuePosition.vehiclesAhead();
                    // read queuePosition.getPlateNumber()
                    queuePositionPlateNumber = queuePosition.getPlateNumber();
                    // read queuePosition.getTruckDriverName()
                    queuePositionTruckDriverName = queuePosition.getTruckDriverName();
                }


                // read String.valueOf(queuePosition.vehiclesAhead())
                queuePositionVehiclesAheadTruncateValueOverMaxIntegerValueOf = java.lang.String.valueOf(queuePositionVehiclesAhead);
                // read queuePosition.getPlateNumber().isEmpty()
                queuePositionPlateNumberIsEmpty = queuePositionPlateNumber != null ? queuePositionPlateNumber.isEmpty() : false;
            // Records which plate branch was taken, but only in the local copy; mDirtyFlags was
            // already cleared above.
            if((dirtyFlags & 0x22L) != 0) {
                // A null plate number counts as not empty, so only an empty string makes the group
                // INVISIBLE. A null position therefore leaves the group VISIBLE.
                if(queuePositionPlateNumberIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read queuePosition.getPlateNumber().isEmpty() ? View.INVISIBLE : View.VISIBLE
                queuePositionPlateNumberIsEmptyViewGONEViewVISIBLE = ((queuePositionPlateNumberIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // For the filter group (0x10 or a full refresh), a null filter option gives a null icon,
        // an unchecked switch and the light grey tint, because enabled stays false.
        if ((dirtyFlags & 0x30L) != 0) {



                if (filterOption != null) {
                    // read filterOption.statusDescription
                    filterOptionStatusDescription = filterOption.getStatusDescription();
                    // read filterOption.enabled
                    filterOptionEnabled = filterOption.getEnabled();
                    // read filterOption.icon
                    filterOptionIcon = filterOption.getIcon();
                }
            // Like the plate check, this branch bit is written only to the local flags.
            if((dirtyFlags & 0x30L) != 0) {
                if(filterOptionEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read filterOption.enabled ? @color/orange : @color/lightGrey
                filterOptionEnabledViewColorOrangeViewColorLightGrey = ((filterOptionEnabled) ? (ViewDataBinding.getColorFromResource(this.switchItem, R.color.orange)) : (ViewDataBinding.getColorFromResource(this.switchItem, R.color.lightGrey)));
        }
        // The switch row's icon, tint, checked state and status text are written in the same
        // block, so they are always refreshed together from one filter option.
        if ((dirtyFlags & 0x30L) != 0) {

            this.switchItem.setIconStart(filterOptionIcon);
            this.switchItem.setIconStartColor(filterOptionEnabledViewColorOrangeViewColorLightGrey);
            this.switchItem.setSwitchChecked(filterOptionEnabled);
            this.switchItem.setText(filterOptionStatusDescription);
        }
        // The fixed divider colors, start icons and row labels come from resources and depend on
        // no variable. They are applied only on a full refresh, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.switchItem.setDividerColor(ViewDataBinding.getColorFromResource(this.switchItem, R.color.veryLightGrey));
            this.firstLabelItem.setDividerColor(ViewDataBinding.getColorFromResource(this.firstLabelItem, R.color.veryLightGrey));
            this.firstLabelItem.setIconDrawableStart(DrawableResolver.getDrawable(this.firstLabelItem.getContext(), R.drawable.ic_small_user));
            this.firstLabelItem.setIconStartColor(ViewDataBinding.getColorFromResource(this.firstLabelItem, R.color.orange));
            this.firstLabelItem.setLabel(this.firstLabelItem.getResources().getString(R.string.queue_driver));
            this.secondLabelItem.setDividerColor(ViewDataBinding.getColorFromResource(this.secondLabelItem, R.color.veryLightGrey));
            this.secondLabelItem.setIconDrawableStart(DrawableResolver.getDrawable(this.secondLabelItem.getContext(), R.drawable.ic_small_product_orange));
            this.secondLabelItem.setLabel(this.secondLabelItem.getResources().getString(R.string.queue_product));
        }
        // Mask 0x24 replaces the switch listener only after setNotificationSettings or on a full
        // refresh; a null listener is passed on as it is.
        if ((dirtyFlags & 0x24L) != 0) {

            this.switchItem.setSwitchListener(notificationSettings);
        }
        // The count string goes to textThree as its displayed value and to textFour as the count
        // that picks between the singular and plural strings.
        if ((dirtyFlags & 0x22L) != 0) {

            this.firstLabelItem.setText(queuePositionTruckDriverName);
            this.secondLabelItem.setText(queuePositionProductName);
            this.mboundView9.setVisibility(queuePositionPlateNumberIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, queuePositionPlateNumber);
            app.ui.binding3.TextViewBindingAdaptersKt.setTextWithScaleAnimation(this.textThree, queuePositionVehiclesAheadTruncateValueOverMaxIntegerValueOf);
            app.ui.binding3.TextViewBindingAdaptersKt.setSingularOrPlural(this.textFour, queuePositionVehiclesAheadTruncateValueOverMaxIntegerValueOf, this.textFour.getResources().getString(R.string.queue_vehicle_ahead), this.textFour.getResources().getString(R.string.queue_vehicles_ahead));
        }
        // A label change (0x8) touches only textTwo. For example, calling setLabel alone leaves
        // just 0x8 set, so every other block in this pass is skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, label);
        }
        // textThree and textFour follow the CURRENT state and textFive the NEXT state; any other
        // state, or null, passes false to all three.
        if ((dirtyFlags & 0x21L) != 0) {

            app.ui.binding3.BindingAdapters.setVisibleWithAnimation(this.textThree, itemSelectionCurrent);
            app.ui.binding3.BindingAdapters.setVisibleWithAnimation(this.textFour, itemSelectionCurrent);
            app.ui.binding3.TextViewBindingAdaptersKt.showWithScaleAnimation(this.textFive, itemSelectionNext);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, so rebinds come only from the setters and
        // invalidateAll.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
