package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

/**
 * Binding of view_card_item_travel (written from its users, the home scheduling card; the mapper
 * names it): an item row with its icon, title and a subtitle shown only when it has a text.
 * Dirty bits: icon 0x1, title 0x2, subtitle 0x4, full rebind 0x8.
 */
public class ViewCardItemTravelBinding extends ActionItemBinding2 {
    private long mDirtyFlags = -1;

    public ViewCardItemTravelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewCardItemTravelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        changed(0x1L);
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed(0x2L);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        changed(0x4L);
    }

    private void changed(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, mIcon);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, mTitle);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, mSubtitle);
            BindingAdapters.setVisible(this.valueView, mSubtitle != null);
        }
    }
}
