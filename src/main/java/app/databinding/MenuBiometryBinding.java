/*
 * Binds a settings menu with two switch items and an included toolbar. The first switch shows a
 * QueuePositionState and the second a biometric Presentation. Each setter sets its bit and
 * requests a rebind: 0x2 switch state, 0x4 menu item, 0x8 menu item state, 0x10 menu switch, 0x1
 * toolbar change, 0x20 full invalidation. executeBindings applies only the two state objects. A
 * switch toggle returns through a BiometrySwitchListener to onSwitchChecked, which hands the
 * change to the matching view model, so both view model variables are read at toggle time rather
 * than bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.events.SingleEventLiveData;
import app.resources.DrawableResolver;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.SwitchListener;
import app.ui.callback.BiometrySwitchListener;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView;
import config.BiometricConfigViewModel;
import config.BiometricConfigViewModel.BiometricEvent;
import config.QueuePositionViewModel;

@SuppressWarnings("unchecked")
public class MenuBiometryBinding extends MenuSwitchBinding implements BiometrySwitchListener.OnCheckedListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root LinearLayout in slot 0 holds the view_toolbar_gradient include,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_gradient});
    }
    // listeners
    public final SwitchListener mCallback1;
    public final SwitchListener mCallback2;

    public MenuBiometryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null: no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private MenuBiometryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, delivered to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (MenuSwitchListItemView) bindings[2]
            , (MenuSwitchListItemView) bindings[1]
            , (ToolbarBinding3) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new BiometrySwitchListener(this, 2);
        // Source ids cross over: mCallback2 carries id 1, which onSwitchChecked routes to the
        // biometric view model, and mCallback1 carries id 2, routed to the queue position view
        // model.
        mCallback2 = new BiometrySwitchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x20 replaces pending bits; both state masks, 0x22 and
                // 0x28, include it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated too, so it rebinds.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 9, 10 and 19 select the four variables; any other id returns false, and a wrong
        // type fails at the cast.
        if (20 == variableId) {
            setMenuSwitchState((BiometricConfigViewModel.Presentation) variable);
        }
        else if (9 == variableId) {
            setMenuItem((QueuePositionViewModel) variable);
        }
        else if (10 == variableId) {
            setMenuItemState((QueuePositionViewModel.QueuePositionState) variable);
        }
        else if (19 == variableId) {
            setMenuSwitch((BiometricConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuSwitchState(@Nullable BiometricConfigViewModel.Presentation MenuSwitchState) {
        // Each setter stores the value, sets its bit under the lock, notifies the property id and
        // requests a rebind.
        this.mMenuSwitchState = MenuSwitchState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable QueuePositionViewModel MenuItem) {
        // No mask in executeBindings tests 0x4: the menu item is read only when a switch toggles.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMenuItemState(@Nullable QueuePositionViewModel.QueuePositionState MenuItemState) {
        this.mMenuItemState = MenuItemState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMenuSwitch(@Nullable BiometricConfigViewModel MenuSwitch) {
        // Likewise, 0x10 is not tested; the biometric view model is read only in onSwitchChecked.
        this.mMenuSwitch = MenuSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ToolbarBinding3 IncludedBinding, int fieldId) {
        // Field id 0 means the toolbar binding as a whole changed; it sets 0x1.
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
        // The flags are copied and cleared under the lock; bits set by a setter during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricConfigViewModel.Presentation menuSwitchState = mMenuSwitchState;
        QueuePositionViewModel.QueuePositionState menuItemState = mMenuItemState;
        // Set to null up front because the null-state branch below resets only the icon and the
        // enabled flag, not the description.
        String menuItemStateStatusDescription = null;
        Integer menuItemStateIcon = null;
        long menuSwitchStateDirty = dirtyFlags & 0x22L;
        boolean menuSwitchStateIsEnabled;
        String menuSwitchStateStatusDescription;
        int menuSwitchStateIsEnabledTintListOrange;

        if (menuSwitchStateDirty != 0) {

                // A null presentation counts as disabled with no description.
                if (menuSwitchState != null) {
                    menuSwitchStateIsEnabled = menuSwitchState.getEnabled();
                    menuSwitchStateStatusDescription = menuSwitchState.getStatusDescription();
                }
                else {
                    menuSwitchStateStatusDescription = null;
                    menuSwitchStateIsEnabled = false;
                }

                if (menuSwitchStateDirty != 0) {
                    dirtyFlags |= menuSwitchStateIsEnabled ? 0x80L : 0x40L;
                }
                // orange while enabled, light grey otherwise
                menuSwitchStateIsEnabledTintListOrange = ((menuSwitchStateIsEnabled) ? (getColorFromResource(secondSwitch, R.color.orange)) : (getColorFromResource(secondSwitch, R.color.lightGrey)));
        }
        else {
            menuSwitchStateStatusDescription = null;
            menuSwitchStateIsEnabled = false;
            menuSwitchStateIsEnabledTintListOrange = 0;
        }
        long menuItemStateDirty = dirtyFlags & 0x28L;
        boolean menuItemStateEnabled;
        int menuItemStateEnabledTintListOrangeMenuItemStateEnabledTintListLightGrey;
        if (menuItemStateDirty != 0) {

                // With a null state, the first switch shows no icon, stays unchecked and has no
                // text.
                if (menuItemState != null) {
                    menuItemStateStatusDescription = menuItemState.getStatusDescription();
                    menuItemStateEnabled = menuItemState.getEnabled();
                    menuItemStateIcon = menuItemState.getIcon();
                }
                else {
                    menuItemStateIcon = null;
                    menuItemStateEnabled = false;
                }

                if (menuItemStateDirty != 0) {
                    dirtyFlags |= menuItemStateEnabled ? 0x200L : 0x100L;
                }
                // orange while enabled, light grey otherwise
                menuItemStateEnabledTintListOrangeMenuItemStateEnabledTintListLightGrey = ((menuItemStateEnabled) ? (getColorFromResource(firstSwitch, R.color.orange)) : (getColorFromResource(firstSwitch, R.color.lightGrey)));
        }
        else {
            menuItemStateStatusDescription = null;
            menuItemStateEnabled = false;
            menuItemStateEnabledTintListOrangeMenuItemStateEnabledTintListLightGrey = 0;
        }
        // Runs only after invalidateAll. It sets dividers, listeners, the fingerprint icon and the
        // toolbar title once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstSwitch.setDividerColor(getColorFromResource(this.firstSwitch, R.color.veryLightGrey));
            this.firstSwitch.setSwitchListener(this.mCallback1);
            this.secondSwitch.setDividerColor(getColorFromResource(this.secondSwitch, R.color.veryLightGrey));
            this.secondSwitch.setIconDrawableStart(DrawableResolver.getDrawable(this.secondSwitch.getContext(), R.drawable.ic_small_fingerprint));
            this.secondSwitch.setSwitchListener(this.mCallback2);
            // The title string comes from the root view's resources and is handed to the toolbar
            // binding, which runs at the end of this method.
            this.includedBinding.setTitle(getRoot().getResources().getString(R.string.config_title));
        }
        // Example: an enabled state checks the first switch and tints its start icon orange; a
        // null state passes a null icon and light grey.
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstSwitch.setIconStart(menuItemStateIcon);
            this.firstSwitch.setIconStartColor(menuItemStateEnabledTintListOrangeMenuItemStateEnabledTintListLightGrey);
            this.firstSwitch.setSwitchChecked(menuItemStateEnabled);
            this.firstSwitch.setText(menuItemStateStatusDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The second switch follows the same rule from the Presentation: checked and orange
            // when enabled, unchecked and light grey otherwise.
            this.secondSwitch.setIconStartColor(menuSwitchStateIsEnabledTintListOrange);
            this.secondSwitch.setSwitchChecked(menuSwitchStateIsEnabled);
            this.secondSwitch.setText(menuSwitchStateStatusDescription);
            // Shown only once the screen found biometrics on the device (showConfig).
            BindingAdapters.setVisible(this.secondSwitch, menuSwitchState != null && menuSwitchState.getShowConfig());
        }
        // Runs the toolbar binding now, so its title appears in the same pass.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onSwitchChecked(int sourceId, boolean isChecked) {
        // localize variables for thread safety
        BiometricConfigViewModel menuSwitch = mMenuSwitch;
        QueuePositionViewModel menuItem = mMenuItem;
        boolean menuSwitchNotNull = false;
        boolean menuItemNotNull = false;

        // A null view model makes the toggle a no-op for that switch; any source id other than 1
        // or 2 is ignored.
        switch(sourceId) {
            case 1: {
                menuSwitchNotNull = (menuSwitch) != (null);
                if (menuSwitchNotNull) {
                    // updateBiometricState receives the negation of isChecked, for example false
                    // when the switch is turned on, before a dialog event is chosen.
                    menuSwitch.updateBiometricState(!isChecked);
                    SingleEventLiveData<BiometricEvent> menuSwitchEvents = menuSwitch.getEvents();
                    BiometricEvent menuSwitchEvent;
                    // Example: turning the switch on tracks the enable event with an empty
                    // attribute map and posts ShowEnableDialogEvent; turning it off tracks the
                    // disable event and posts ShowDisableDialogEvent.
                    if (isChecked) {
                        menuSwitch.getAnalytics().trackEvent(AnalyticsEvent.MENU_ENABLEBIOMETRY_SELECT_SWITCH, java.util.Collections.emptyMap());
                        menuSwitchEvent = BiometricEvent.ShowEnableDialogEvent.INSTANCE;
                    }
                    else {
                        menuSwitch.getAnalytics().trackEvent(AnalyticsEvent.MENU_DISABLEBIOMETRY_SELECT_SWITCH, java.util.Collections.emptyMap());
                        menuSwitchEvent = BiometricEvent.ShowDisableDialogEvent.INSTANCE;
                    }
                    menuSwitchEvents.setValue(menuSwitchEvent);
                }
                break;
            }
            case 2: {
                menuItemNotNull = (menuItem) != (null);
                if (menuItemNotNull) {
                    // The queue position switch passes the new checked value through unchanged.
                    menuItem.onSwitchChanged(isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
