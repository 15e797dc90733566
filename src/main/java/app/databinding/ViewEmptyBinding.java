/*
 * Binds an empty state's five properties onto ActionButtonBinding's image, title, subtitle and
 * button. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings takes and clears all bits at once under the lock, then updates only the views
 * whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

/**
 * Binding of view_empty (an empty state: icon, title, description and an action button shown
 * only when it has a text). Dirty bits: buttonText 0x1, title 0x2, clickListener 0x4,
 * description 0x8, icon 0x10, full rebind 0x20.
 */
public class ViewEmptyBinding extends ActionButtonBinding {
    /**
     * Only the two guidelines have ids, and they land in slots 5 and 6. Slots 1 to 4 are found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1;

    public ViewEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: the button from slot 4 comes first, and guideline
        // slot 6 is passed before slot 5.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (Guideline) bindings[6],
            (Guideline) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation rewrites all
            // five properties.
            mDirtyFlags = 0x20L;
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

    /**
     * ORs rather than assigns, so several setters called before one bind accumulate. For example,
     * setTitle then setIcon leaves 0x12, which rebinds only the title and the image.
     */
    private void changed(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        changed(0x1L);
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed(0x2L);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        changed(0x4L);
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        changed(0x8L);
    }

    /**
     * Uses bit 0x10, which only the image branch of executeBindings checks.
     */
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        changed(0x10L);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter running during the bind
            // then sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x21 is the button-text bit 0x1 plus the full bit 0x20. Text and visibility share the
        // bit, so a null text both clears the label and hides the button.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, mButtonText);
            BindingAdapters.setVisible(this.confirmButton, mButtonText != null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        // The listener is attached by its own bit 0x4, independently of the button's text and
        // visibility.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setOnClick(this.confirmButton, mClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mDescription);
        }
        // 0x30 is the icon bit 0x10 plus the full bit.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mIcon);
        }
    }
}
