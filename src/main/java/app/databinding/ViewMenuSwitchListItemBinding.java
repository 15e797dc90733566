package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of view_menu_switch_list_item (written from its user, MenuSwitchListItemView; the mapper
 * names it): a menu row with divider, start icon, text and a switch, and no variables.
 */
public class ViewMenuSwitchListItemBinding extends SwitchBinding {

    public ViewMenuSwitchListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ViewMenuSwitchListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (Guideline) bindings[2],
            (Guideline) bindings[3], (AppCompatImageView) bindings[4], (SwitchMaterial) bindings[5], (TextView) bindings[6]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
