package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/** Binding of view_alert_info: an icon and a message on a coloured strip. */
public class ViewAlertInfoBinding extends ImageTitleBinding {
    private long mDirtyFlags = -1L;

    public ViewAlertInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewAlertInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        mIcon = icon;
        iconView.setImageDrawable(icon);
    }

    @Override
    public void setTextColor(@Nullable Integer textColor) {
        mTextColor = textColor;
        if (textColor != null) titleView.setTextColor(textColor);
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        titleView.setText(title);
    }

    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        mIconRes = iconRes;
        if (iconRes != null) iconView.setImageResource(iconRes);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
