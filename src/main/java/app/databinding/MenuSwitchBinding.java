/*
 * Abstract base for a layout with two MenuSwitchListItemView rows and an included toolbar binding,
 * exposing four bindable variables whose setters subclasses must implement. The constructor sets
 * up the superclass with the given local field count, then stores the views it is handed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView;
import config.BiometricConfigViewModel;
import config.QueuePositionViewModel;

public abstract class MenuSwitchBinding extends ViewDataBinding {

    // variables
    @Bindable
    public QueuePositionViewModel mMenuItem;

    @Bindable
    public QueuePositionViewModel.QueuePositionState mMenuItemState;

    @Bindable
    public BiometricConfigViewModel mMenuSwitch;

    @Bindable
    public BiometricConfigViewModel.Presentation mMenuSwitchState;

    public final MenuSwitchListItemView firstSwitch;
    public final MenuSwitchListItemView secondSwitch;
    public final ToolbarBinding3 includedBinding;

    public MenuSwitchBinding(Object bindingComponent, View root, int localFieldCount, MenuSwitchListItemView firstSwitch, MenuSwitchListItemView secondSwitch, ToolbarBinding3 includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.includedBinding = includedBinding;
    }

    /**
     * The getters return the stored fields as they are; the two state variables have no getters
     * here.
     */
    public QueuePositionViewModel getMenuItem() {
        return mMenuItem;
    }

    public BiometricConfigViewModel getMenuSwitch() {
        return mMenuSwitch;
    }

    public abstract void setMenuItem(QueuePositionViewModel menuItem);

    public abstract void setMenuItemState(QueuePositionViewModel.QueuePositionState menuItemState);

    public abstract void setMenuSwitch(BiometricConfigViewModel menuSwitch);

    public abstract void setMenuSwitchState(BiometricConfigViewModel.Presentation menuSwitchState);
}
