package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_card_mechanical_options: a truck-support option card with its icon and text. A
 * click goes to the click listener while the card is enabled; visible shows the card's progress.
 */
public class MechanicalOptionItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;
    public final ProgressBar progressBar;
    private Drawable mIcon;
    private String mText;
    private View.OnClickListener mClickListener;
    private Boolean mEnabled;
    private Boolean mVisible;
    private long mDirtyFlags = -1L;

    public MechanicalOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MechanicalOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        iconView = (ImageView) bindings[1];
        textView = (TextView) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        iconView.setTag(null);
        textView.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        markDirty();
    }

    public void setText(String text) {
        mText = text;
        markDirty();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        markDirty();
    }

    public void setEnabled(Boolean enabled) {
        mEnabled = enabled;
        markDirty();
    }

    public void setVisible(Boolean visible) {
        mVisible = visible;
        markDirty();
    }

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
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        boolean enabled = mEnabled == null || mEnabled;
        iconView.setImageDrawable(mIcon);
        textView.setText(mText);
        getRoot().setOnClickListener(mClickListener);
        getRoot().setEnabled(enabled);
        getRoot().setAlpha(enabled ? 1f : 0.5f);
        progressBar.setVisibility(Boolean.TRUE.equals(mVisible) ? View.VISIBLE : View.GONE);
    }
}
