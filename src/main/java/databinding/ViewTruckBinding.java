package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TruckTypeBinding2;
import br.com.dalderia.domain.model.TruckType;

/** Binding of view_truck: the truck's icon, its plate as the label and its type's description. */
public class ViewTruckBinding extends TruckTypeBinding2 {
    private long mDirtyFlags = -1L;

    public ViewTruckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        iconView.setTag(null);
        nameText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        markDirty();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        markDirty();
    }

    @Override
    public void setTruckType(TruckType truckType) {
        this.truckType = truckType;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        iconView.setImageDrawable(icon);
        nameText.setText(label);
        descriptionText.setText(truckType != null ? truckType.getDescription() : null);
    }
}
