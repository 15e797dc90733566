package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/** Binding of view_empty: an icon, a title, a description and an optional action button. */
public class ViewEmptyBinding extends ActionButtonBinding {
    private long mDirtyFlags = -1L;

    public ViewEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], null, null,
                (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        confirmButton.setTag(null);
        imageView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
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
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        markDirty();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        markDirty();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        markDirty();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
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
        Drawable icon = this.icon;
        if (icon != null) imageView.setImageDrawable(icon);
        titleView.setText(title);
        subtitleView.setText(description);
        confirmButton.setText(buttonText);
        confirmButton.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
        confirmButton.setOnClickListener(clickListener);
    }
}
