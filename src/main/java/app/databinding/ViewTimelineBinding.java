/*
 * Binds a title, a subtitle and an icon onto ImageTwoTextBinding's views, either through the typed
 * setters or through setVariable by numeric id. Each setter stores the value, ORs in its own bit,
 * notifies that property's observers and requests a rebind. executeBindings then writes only the
 * views whose bit or the full-rebind bit 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;


/** Binding of view_timeline: an icon with a title and a subtitle. */
public class ViewTimelineBinding extends ImageTwoTextBinding {
    /**
     * Bits: title 0x1, subtitle 0x2, icon 0x4, full rebind 0x8. The constructor's invalidateAll
     * sets 0x8 in place of the initial all-bits value.
     */
    private long mDirtyFlags = -1L;

    public ViewTimelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tags: root, icon, title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to the title, so property observers and variable
        // setting agree.
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the id that setVariable maps to the subtitle.
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the id that setVariable maps to the icon.
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks, so a full invalidation rewrites every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable is not this layout's. A
        // known id with a value of the wrong type fails the cast with a ClassCastException.
        if (177 == variableId) setTitle((String) variable);
        else if (170 == variableId) setSubtitle((String) variable);
        else if (91 == variableId) setIcon((Drawable) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter running mid-bind sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the title bit 0x1 plus the full bit 0x8. For example, after only setSubtitle
        // (0x2), the title and icon stay as they are.
        if ((dirtyFlags & 0x9L) != 0) TextViewBindingAdapter.setText(titleView, mTitle);
        if ((dirtyFlags & 0xaL) != 0) TextViewBindingAdapter.setText(subtitleView, mSubtitle);
        if ((dirtyFlags & 0xcL) != 0) ImageViewBindingAdapter.setImageDrawable(iconView, mIcon);
    }
}
