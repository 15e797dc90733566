/*
 * Carries the toolbar's texts, icons and back-button state into its views. The subtitle and icon
 * setters store their value and call rebind, which sets the dirty flag and requests a rebind.
 * executeBindings then applies the stored title, subtitle, menu icon, navigation icon and click
 * listener.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding;

/**
 * The binding of view_toolbar_gradient_service: an app bar (slot 0) with a back button (slot 1) and
 * a toolbar (slot 2) showing the title, the subtitle and the menu icon.
 */
public class ViewToolbarGradientServiceBinding extends AppBarBinding {
    private long mDirtyFlags = -1L;

    public ViewToolbarGradientServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, each a view that the private constructor passes on to
        // AppBarBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewToolbarGradientServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (AppCompatImageButton) bindings[1], (Toolbar) bindings[2]);
        appBar.setTag(null);
        backButton.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        rebind();
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable navigationIcon) {
        mNavigationIcon = navigationIcon;
        rebind();
    }

    @Override
    public void setMenuIcon(@Nullable Drawable menuIcon) {
        mMenuIcon = menuIcon;
        rebind();
    }

    private void rebind() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbar.setTitle(mTitle);
        toolbar.setSubtitle(mSubtitle);
        // A null menu icon leaves whatever logo the toolbar already shows.
        if (mMenuIcon != null) toolbar.setLogo(mMenuIcon);
        // The back button shows when the navigation flag is true or an icon is set.
        // Boolean.TRUE.equals treats a null flag as false, so with neither the button is GONE and
        // takes no space.
        backButton.setVisibility(Boolean.TRUE.equals(mShowNavigation) || mNavigationIcon != null ? View.VISIBLE : View.GONE);
        if (mNavigationIcon != null) backButton.setImageDrawable(mNavigationIcon);
        // A null listener skips the call, so an earlier listener stays on the button.
        if (mNavigationClickListener != null) backButton.setOnClickListener(mNavigationClickListener);
    }

    @Override
    public void invalidateAll() {
        // Uses the same rebind as the setters, so both paths set the same flag.
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
}
