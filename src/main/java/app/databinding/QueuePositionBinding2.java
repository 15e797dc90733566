/*
 * Binds a queue position onto a scrolling screen: driver, product and plate rows, a count of
 * vehicles ahead with a singular or plural label, a subtitle, a next view, and a switch row whose
 * icon, colour, text and checked state come from a label state. Each of the five setters stores a
 * value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * derives display values only for groups whose bits are set, and then writes them to the views.
 * Fixed labels, icons and divider colours are written only on the full rebind that the
 * constructor's invalidateAll triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.SwitchListener;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView;
import checkout.QueueViewModel;
import config.QueuePositionViewModel;
import app.resources.DrawableResolver;

public class QueuePositionBinding2 extends MenuSettingsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views for slots 10 to 12 of the thirteen mapped; the other slots carry bindings
        // or the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_circle, 10);
        sViewsWithIds.put(R.id.tv_plate_label, 11);
        sViewsWithIds.put(R.id.tv_update_at, 12);
    }

    /**
     * Group from slot 9 holding the plate views; its visibility follows whether the plate number
     * is empty.
     */
    public final Group plateGroup;

    public QueuePositionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private QueuePositionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; there are zero observed local fields,
        // so only the setters and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (MenuSwitchListItemView) bindings[6]
                , (MenuLabelListItemView) bindings[8]
                , (MenuLabelListItemView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.switchItem.setTag(null);
        this.driverItem.setTag(null);
        this.productItem.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.plateGroup = (Group) bindings[9];
        this.plateGroup.setTag(null);
        this.plateNumberView.setTag(null);
        this.subtitleView.setTag(null);
        this.vehiclesAheadCountView.setTag(null);
        this.vehiclesAheadLabelView.setTag(null);
        this.nextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; the others are 0x1 for the switch state, 0x2 for the
            // queue position, 0x4 for the item listener, 0x8 for the subtitle and 0x10 for the
            // label state.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; unknown ids return false.
        if (126 == variableId) {
            setSwitchState((QueueViewModel.QueueState) variable);
        } else if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        } else if (114 == variableId) {
            setItemState((SwitchListener) variable);
        } else if (176 == variableId) {
            setSubtitle((String) variable);
        } else if (10 == variableId) {
            setLabelState((QueuePositionViewModel.QueuePositionState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelState(QueuePositionViewModel.QueuePositionState labelState) {
        this.mLabelState = labelState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItemState(SwitchListener itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setSwitchState(QueueViewModel.QueueState switchState) {
        this.mSwitchState = switchState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setQueuePosition(QueuePosition queuePosition) {
        this.mQueuePosition = queuePosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueViewModel.QueueState switchState = mSwitchState;
        QueuePosition queuePosition = mQueuePosition;
        SwitchListener itemState = mItemState;
        String subtitle = mSubtitle;
        QueuePositionViewModel.QueuePositionState labelState = mLabelState;

        boolean switchStateEqualsNEXT;
        boolean switchStateEqualsCURRENT;
        // 0x21 is the switch-state bit or a full rebind; a null or any other state leaves both
        // comparisons false.
        if ((dirtyFlags & 0x21L) != 0) {
            switchStateEqualsNEXT = switchState == QueueViewModel.QueueState.NEXT;
            switchStateEqualsCURRENT = switchState == QueueViewModel.QueueState.CURRENT;
        } else {
            switchStateEqualsNEXT = false;
            switchStateEqualsCURRENT = false;
        }

        // 0x22 is the queue-position bit or a full rebind.
        long queuePositionFlags = dirtyFlags & 0x22L;
        String queuePositionTruckDriverName;
        String queuePositionProductName;
        String vehiclesAheadText;
        int plateGroupVisibility;
        String queuePositionPlateNumber;
        if (queuePositionFlags != 0) {
            int vehiclesAhead;
            // With no queue position, the names and the plate become null and the count becomes 0,
            // which still renders as "0".
            if (queuePosition != null) {
                queuePositionProductName = queuePosition.getProductName();
                vehiclesAhead = queuePosition.vehiclesAhead();
                queuePositionPlateNumber = queuePosition.getPlateNumber();
                queuePositionTruckDriverName = queuePosition.getTruckDriverName();
            } else {
                queuePositionTruckDriverName = null;
                queuePositionProductName = null;
                vehiclesAhead = 0;
                queuePositionPlateNumber = null;
            }
            // The count is turned into a string once and shared by the count view and the singular
            // or plural label.
            vehiclesAheadText = String.valueOf(vehiclesAhead);
            boolean plateNumberEmpty;
            // A null plate counts as not empty, so only an empty string hides the plate group.
            // Example: "" gives INVISIBLE, which keeps its space in the layout, while null or any
            // non-empty plate gives VISIBLE.
            if (queuePositionPlateNumber != null) {
                plateNumberEmpty = queuePositionPlateNumber.isEmpty();
            } else {
                plateNumberEmpty = false;
            }
            if (queuePositionFlags != 0) {
                dirtyFlags |= plateNumberEmpty ? 0x80L : 0x40L;
            }
            plateGroupVisibility = plateNumberEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            queuePositionProductName = null;
            queuePositionTruckDriverName = null;
            plateGroupVisibility = View.VISIBLE;
            queuePositionPlateNumber = null;
            vehiclesAheadText = null;
        }

        // 0x30 is the label-state bit or a full rebind.
        long labelStateFlags = dirtyFlags & 0x30L;
        Integer labelStateIcon;
        boolean labelStateEnabled;
        int iconStartColor;
        String labelStateText;
        if (labelStateFlags != 0) {
            // A null label state gives no icon, no text, and an unchecked switch with a light grey
            // icon.
            if (labelState != null) {
                labelStateText = labelState.getStatusDescription();
                labelStateEnabled = labelState.getEnabled();
                labelStateIcon = labelState.getIcon();
            } else {
                labelStateIcon = null;
                labelStateText = null;
                labelStateEnabled = false;
            }
            if (labelStateFlags != 0) {
                dirtyFlags |= labelStateEnabled ? 0x200L : 0x100L;
            }
            // The colour is resolved through the switch item's resources: orange when enabled,
            // light grey otherwise.
            iconStartColor = labelStateEnabled
                    ? ViewDataBinding.getColorFromResource(this.switchItem, R.color.orange)
                    : ViewDataBinding.getColorFromResource(this.switchItem, R.color.lightGrey);
        } else {
            labelStateText = null;
            labelStateEnabled = false;
            labelStateIcon = null;
            iconStartColor = 0;
        }

        // Runs only on a full rebind: these values depend on no variable, so they are written once
        // per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.switchItem.setDividerColor(ViewDataBinding.getColorFromResource(this.switchItem, R.color.veryLightGrey));
            this.driverItem.setDividerColor(ViewDataBinding.getColorFromResource(this.driverItem, R.color.veryLightGrey));
            this.driverItem.setIconDrawableStart(DrawableResolver.getDrawable(this.driverItem.getContext(), R.drawable.ic_small_user));
            this.driverItem.setIconStartColor(ViewDataBinding.getColorFromResource(this.driverItem, R.color.orange));
            this.driverItem.setLabel(this.driverItem.getResources().getString(R.string.queue_driver));
            this.productItem.setDividerColor(ViewDataBinding.getColorFromResource(this.productItem, R.color.veryLightGrey));
            this.productItem.setIconDrawableStart(DrawableResolver.getDrawable(this.productItem.getContext(), R.drawable.ic_small_product_orange));
            this.productItem.setLabel(this.productItem.getResources().getString(R.string.queue_product));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Icon, colour, checked state and text are written together, so the row reflects a
            // single label state.
            this.switchItem.setIconStart(labelStateIcon);
            this.switchItem.setIconStartColor(iconStartColor);
            this.switchItem.setSwitchChecked(labelStateEnabled);
            this.switchItem.setText(labelStateText);
        }
        // The listener is attached again when replaced or on a full rebind; a null listener is
        // passed through.
        if ((dirtyFlags & 0x24L) != 0) {
            this.switchItem.setSwitchListener(itemState);
        }
        // Example: a vehiclesAhead of 3 becomes "3", which the count view shows with a scale
        // animation and the label helper receives along with the singular and plural strings.
        if ((dirtyFlags & 0x22L) != 0) {
            this.driverItem.setText(queuePositionTruckDriverName);
            this.productItem.setText(queuePositionProductName);
            this.plateGroup.setVisibility(plateGroupVisibility);
            TextViewBindingAdapter.setText(this.plateNumberView, queuePositionPlateNumber);
            TextViewBindingAdaptersKt.setTextWithScaleAnimation(this.vehiclesAheadCountView, vehiclesAheadText);
            TextViewBindingAdaptersKt.setSingularOrPlural(this.vehiclesAheadLabelView, vehiclesAheadText, this.vehiclesAheadLabelView.getResources().getString(R.string.queue_vehicle_ahead), this.vehiclesAheadLabelView.getResources().getString(R.string.queue_vehicles_ahead));
        }
        // The subtitle changes with 0x8 or a full rebind; null is passed straight to the adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Only CURRENT shows the count and its label, and only NEXT shows the next view with its
        // scale animation; any other state, including null, hides all three.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setVisible(this.vehiclesAheadCountView, switchStateEqualsCURRENT);
            BindingAdapters.setVisible(this.vehiclesAheadLabelView, switchStateEqualsCURRENT);
            TextViewBindingAdaptersKt.showWithScaleAnimation(this.nextView, switchStateEqualsNEXT);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
