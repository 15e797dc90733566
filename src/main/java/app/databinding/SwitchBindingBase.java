/*
 * Abstract binding base for a single SwitchMaterial row with three bindable variables, a checked
 * state, a SwitchListener item and a title string, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.SwitchListener;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBindingBase extends ViewDataBinding {

    public final SwitchMaterial switchView;

    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mChecked;

    @Bindable
    public SwitchListener mItem;

    @Bindable
    public String mTitle;

    public SwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setItem(SwitchListener item);

    public abstract void setTitle(String title);
}
