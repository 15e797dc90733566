/*
 * Holds a title and a subtitle and copies them into their text views on each rebind. setTitle and
 * setSubtitle store the text and call invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings then clears the flag and writes both views together.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.TitleSubtitleBinding2;

/**
 * The binding of view_origin_destiny_new_freight: an icon (slot 1) beside the origin (title, slot
 * 3) and the destination (subtitle, slot 2).
 */
public class ViewOriginDestinyNewFreightBinding extends TitleSubtitleBinding2 {
    private long mDirtyFlags = -1L;

    public ViewOriginDestinyNewFreightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1 and the two text views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewOriginDestinyNewFreightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        subtitleText = subtitle;
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        titleText = title;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both texts are written on every pass, so setting one also rewrites the other with its
        // stored value.
        titleView.setText(titleText);
        subtitleView.setText(subtitleText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a rebind runs, and again after either setter.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so no id is accepted; the texts arrive only through
        // the two setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
