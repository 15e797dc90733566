/*
 * Binds an alert's icon, title and text colour onto the two views of ImageTitleBinding. Each
 * setter stores its value in an inherited field, sets the one dirty bit and requests a rebind.
 * executeBindings then rewrites the icon, text and colour together from the stored values, so the
 * order in which the setters are called does not affect the result.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/** Binding of view_alert_info: an alert's icon and its text, in the text colour given. */
public class ViewAlertInfoBinding extends ImageTitleBinding {
    /**
     * One bit stands for every property; any non-zero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewAlertInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, icon and title. All are found by their binding tags, because no id
        // table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewAlertInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The views were located by their binding tags, so those tags are cleared once mapping is
        // done.
        iconView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {
        mIcon = icon;
        markDirty();
    }

    @Override
    public void setTextColor(Integer textColor) {
        mTextColor = textColor;
        markDirty();
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        markDirty();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        mIconRes = iconRes;
        markDirty();
    }

    /**
     * Shared by all four setters. Any change sets the same bit, so the next bind redraws
     * everything.
     */
    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early when nothing changed. This happens, for example, when two rebind
            // requests arrive and the first pass has already cleared the flag.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        // An explicit drawable wins over a resource id, and with neither set the icon is cleared.
        // For example, mIcon null with mIconRes set loads that resource through the root view's
        // context.
        Drawable icon = mIcon != null ? mIcon
                : mIconRes != null ? AppCompatResources.getDrawable(getRoot().getContext(), mIconRes) : null;
        iconView.setImageDrawable(icon);
        titleView.setText(mTitle);
        // A null colour leaves the title's current colour in place, so a later setTextColor(null)
        // does not undo an earlier colour.
        if (mTextColor != null) titleView.setTextColor(mTextColor);
    }
}
