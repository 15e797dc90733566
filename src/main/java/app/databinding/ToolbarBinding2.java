/*
 * Drives a toolbar layout (app bar, toolbar, a back button and a title text view) from eight bound
 * values. Setters and setVariable record one dirty bit per value: 0x1 startIcon, 0x2 subtitle, 0x4
 * endIcon, 0x8 endIconAlt, 0x10 visible, 0x20 backClickListener, 0x40 endEnabled, 0x80 title;
 * invalidateAll uses 0x100. executeBindings snapshots and clears the bits, derives view states
 * from a snapshot of the values, then writes each view only when a bit in its mask is set. Some
 * inputs fall back to defaults: a null endIcon becomes a fixed arrow drawable, and a null visible
 * or startIcon counts as true.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.dalderia.R;

import app.ui.binding3.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class ToolbarBinding2 extends ToolbarBinding  {

    // Bit flags of the bound variables that still need rebinding
    public long mDirtyFlags = -1L;
    /**
     * Not part of the base binding. It is taken from view slot 2 and receives the subtitle text,
     * the back click listener and the enabled state.
     */
    public final android.widget.TextView titleView;

    public ToolbarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots mapped: 0 app bar, 1 toolbar, 2 title view, 3 back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask of executeBindings. On its own it also triggers
                // applyToolbarStyle, which no single-value change reaches.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2, 1 and 42 are stored inline here, and setSubtitle and setVisible route back into this
     * method, so both paths set the same bit. The other ids go to their typed setters. Unknown ids
     * return false, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            this.startIcon = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.subtitle = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (91 == variableId) {
            setEndIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (65 == variableId) {
            setEndIconAlt((android.graphics.drawable.Drawable) variable);
        }
        else if (42 == variableId) {
            this.visible = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
        else if (100 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setEndEnabled((java.lang.Boolean) variable);
        }
        else if (177 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        setVariable(1, subtitle);
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean visible) {
        setVariable(42, visible);
    }
    @Override
    public void setEndIcon(@Nullable android.graphics.drawable.Drawable endIcon) {
        this.endIcon = endIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setEndIconAlt(@Nullable android.graphics.drawable.Drawable endIconAlt) {
        this.endIconAlt = endIconAlt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setEndEnabled(@Nullable java.lang.Boolean endEnabled) {
        this.endEnabled = endEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean startIcon = this.startIcon;
        java.lang.String subtitle = this.subtitle;
        android.graphics.drawable.Drawable endIcon = this.endIcon;
        android.graphics.drawable.Drawable endIconAlt = this.endIconAlt;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        java.lang.Boolean endEnabled = this.endEnabled;
        java.lang.String title = this.title;

        // startIcon drives the enabled state and the title view's alpha. Example: a null startIcon
        // unboxes to false, giving alpha 0.6, while the enabled check treats null as true, so the
        // views stay enabled but dimmed. A startIcon of true gives alpha 1.0 and enabled.
        long dirtyFlagsOrStartIcon = dirtyFlags & 0x101L;
        boolean startIconNull;
        float enabledAlpha;
        if (dirtyFlagsOrStartIcon != 0) {
            startIconNull = startIcon == null;
            boolean startIconValue = androidx.databinding.ViewDataBinding.safeUnbox(startIcon);
            if (dirtyFlagsOrStartIcon != 0) {
                // These high bits change only the local copy, marking which branch was taken;
                // mDirtyFlags is not touched.
                dirtyFlags |= startIconNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= startIconValue ? 0x40000L : 0x20000L;
            }
            enabledAlpha = startIconValue ? 1.0F : 0.6F;
        } else {
            enabledAlpha = 0.0F;
            startIconNull = false;
        }
        // The title view is shown only when subtitle is non-null. Without the subtitle bit or the
        // full-invalidate bit this stays false, but it is then never applied.
        boolean subtitleNotNull = (dirtyFlags & 0x102L) != 0 ? subtitle != null : false;
        long dirtyFlagsOrEndIcon = dirtyFlags & 0x104L;
        boolean endIconNull;
        if (dirtyFlagsOrEndIcon != 0) {
            endIconNull = endIcon == null;
            if (dirtyFlagsOrEndIcon != 0) {
                dirtyFlags |= endIconNull ? 0x4000L : 0x2000L;
            }
        } else {
            endIconNull = false;
        }
        long dirtyFlagsOrEndIconAlt = dirtyFlags & 0x108L;
        int backButtonVisibility;
        if (dirtyFlagsOrEndIconAlt != 0) {
            boolean endIconAltNotNull = endIconAlt != null;
            if (dirtyFlagsOrEndIconAlt != 0) {
                dirtyFlags |= endIconAltNotNull ? 0x400L : 0x200L;
            }
            // Unlike GONE, INVISIBLE keeps the back button's space in the layout when there is no
            // endIconAlt.
            backButtonVisibility = endIconAltNotNull ? View.VISIBLE : View.INVISIBLE;
        } else {
            backButtonVisibility = 0;
        }
        long dirtyFlagsOrVisible = dirtyFlags & 0x110L;
        boolean visibleNull;
        if (dirtyFlagsOrVisible != 0) {
            visibleNull = visible == null;
            if (dirtyFlagsOrVisible != 0) {
                dirtyFlags |= visibleNull ? 0x1000L : 0x800L;
            }
        } else {
            visibleNull = false;
        }
        long dirtyFlagsOrBackClickListener = dirtyFlags & 0x120L;
        long dirtyFlagsOrEndEnabled = dirtyFlags & 0x140L;
        // A null endEnabled unboxes to false.
        boolean endEnabledValue = dirtyFlagsOrEndEnabled != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(endEnabled) : false;
        long dirtyFlagsOrTitle = dirtyFlags & 0x180L;
        long dirtyFlagsOrToolbarVisible = dirtyFlags & 0x110L;
        // A missing value counts as visible
        boolean toolbarVisible = dirtyFlagsOrToolbarVisible != 0 ? (visibleNull ? true : visible.booleanValue()) : false;
        long dirtyFlagsOrNavigationIcon = dirtyFlags & 0x104L;
        if (dirtyFlagsOrNavigationIcon != 0) {
            // A missing endIcon falls back to the ic_toolbar_arrow_white drawable, loaded with the
            // toolbar's context.
            if (endIconNull) {
                endIcon = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_toolbar_arrow_white);
            }
        } else {
            // When the icon bits are clear, the navigation icon step below is skipped as well,
            // because it uses the same mask.
            endIcon = null;
        }
        long dirtyFlagsOrEnabled = dirtyFlags & 0x101L;
        // A missing value counts as enabled
        boolean enabled;
        if (dirtyFlagsOrEnabled != 0) {
            enabled = startIconNull ? true : startIcon.booleanValue();
        } else {
            enabled = false;
        }

        if ((dirtyFlagsOrBackClickListener) != 0) {
            // One listener serves both the back button and the title view.
            BindingAdapters.setOnClick(this.backButton, backClickListener);
            BindingAdapters.setOnClick(this.titleView, backClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, endIconAlt);
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlagsOrEnabled) != 0) {
            this.backButton.setEnabled(enabled);
            this.titleView.setEnabled(enabled);
            // setAlpha exists only from API 11, so older builds skip the alpha step.
            if (getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(enabledAlpha);
            }
        }
        if ((dirtyFlagsOrEndEnabled) != 0) {
            // This runs after the endIconAlt visibility step. On a full rebind, when both masks
            // match, the endEnabled value is applied to the back button last.
            BindingAdapters.setVisible(this.backButton, endEnabledValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
            BindingAdapters.setVisible(this.titleView, subtitleNotNull);
        }
        if ((dirtyFlagsOrToolbarVisible) != 0) {
            // Example: a null visible gives true and Boolean.FALSE gives false. The call is made
            // only when bit 0x10 or 0x100 is set.
            BindingAdapters.setToolbarVisible(this.toolbar, toolbarVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.applyToolbarStyle(this.toolbar, true);
        }
        if ((dirtyFlagsOrNavigationIcon) != 0) {
            // endIcon here is either the bound drawable or the fallback arrow, because this step
            // runs under the same mask that computed the fallback.
            this.toolbar.setNavigationIcon(endIcon);
        }
        if ((dirtyFlagsOrTitle) != 0) {
            // The bound title goes to the toolbar itself, while subtitle goes to the separate
            // title view.
            this.toolbar.setTitle(title);
        }
    }
}
