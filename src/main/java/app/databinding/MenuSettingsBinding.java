/*
 * Base binding for a settings menu with one switch row, two label rows and texts for a queue
 * position. Five bindable values feed it: a subtitle, the QueuePosition, a label state from
 * config.QueuePositionViewModel, a switch state from checkout.QueueViewModel, and a
 * SwitchListener. Subclasses implement the setters. The constructor keeps eight of the views it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView;

import app.ui.binding3.SwitchListener;
import checkout.QueueViewModel;
import config.QueuePositionViewModel;

public abstract class MenuSettingsBinding extends ViewDataBinding {

    @NonNull
    public final MenuSwitchListItemView switchItem;

    /**
     * The first label row is driverItem and the second is productItem.
     */
    @NonNull
    public final MenuLabelListItemView driverItem;

    @NonNull
    public final MenuLabelListItemView productItem;

    @NonNull
    public final TextView plateNumberView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView vehiclesAheadCountView;

    @NonNull
    public final TextView vehiclesAheadLabelView;

    @NonNull
    public final TextView nextView;

    @Nullable
    @Bindable
    public String mSubtitle;
    @Nullable
    @Bindable
    public QueuePosition mQueuePosition;
    @Nullable
    @Bindable
    public QueuePositionViewModel.QueuePositionState mLabelState;
    @Nullable
    @Bindable
    public QueueViewModel.QueueState mSwitchState;
    /**
     * Although it is named as a state, this field holds a SwitchListener.
     */
    @Nullable
    @Bindable
    public SwitchListener mItemState;

    /**
     * The argument names do not match the fields. title becomes plateNumberView, value becomes
     * subtitleView, description becomes vehiclesAheadCountView, footer becomes
     * vehiclesAheadLabelView, and action becomes nextView. The arguments view, subtitle and label
     * are not kept.
     */
    public MenuSettingsBinding(Object obj, View root, int localFieldCount, View view
            , MenuSwitchListItemView switchItem, MenuLabelListItemView first, MenuLabelListItemView second
            , TextView title, TextView subtitle, TextView value, TextView label, TextView description
            , TextView footer, TextView action) {
        super(obj, root, localFieldCount);
        this.switchItem = switchItem;
        this.driverItem = first;
        this.productItem = second;
        this.plateNumberView = title;
        this.subtitleView = value;
        this.vehiclesAheadCountView = description;
        this.vehiclesAheadLabelView = footer;
        this.nextView = action;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setQueuePosition(@Nullable QueuePosition queuePosition);

    /**
     * The label state type comes from the config package's QueuePositionViewModel.
     */
    public abstract void setLabelState(@Nullable QueuePositionViewModel.QueuePositionState labelState);

    public abstract void setSwitchState(@Nullable QueueViewModel.QueueState switchState);

    public abstract void setItemState(@Nullable SwitchListener itemState);
}
