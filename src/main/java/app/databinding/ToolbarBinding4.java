/*
 * Binds a toolbar layout to four optional values: enabled, a navigation icon, a title and visible.
 * From them it derives the enabled state, navigation icon and title written to the toolbar.
 * Setters set bits 0x1 to 0x8 and request a rebind. executeBindings snapshots the flags, adds
 * branch bits to its local copy and updates only the toolbar properties whose inputs changed; 0x10
 * is a full refresh that also applies the toolbar defaults.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class ToolbarBinding4 extends ToolbarBinding3 {

    public ToolbarBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings fills both slots through binding tags: the app bar
        // in slot 0 and the toolbar in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToolbarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type fails at its
        // cast.
        if (42 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (177 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.Boolean visible = mVisible;
        boolean enabledJavaLangObjectNull = false;
        boolean enabledOrDefault = false;
        boolean iconJavaLangObjectNull = false;
        boolean visibleBoxed = false;
        android.graphics.drawable.Drawable navigationIcon = null;

        // A null enabled value counts as enabled. When mask 0x11 is set, null gives true;
        // otherwise the boxed value is unboxed.
        if ((dirtyFlags & 0x11L) != 0) {
                // read enabled == null
                enabledJavaLangObjectNull = (enabled) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(enabledJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x1a covers icon, visible and a full refresh. safeUnbox turns a null visible value
        // into false, which selects bit 0x200.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(visible)
                visibleBoxed = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x1aL) != 0) {
                if(visibleBoxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // read enabled == null ? true : enabled
        enabledOrDefault = ((dirtyFlags & 0x11L) != 0) ? ((enabledJavaLangObjectNull) ? (true) : (enabled.booleanValue())) : (false);
        // Bit 0x200, set above only when visible is false, is the only case where the icon is
        // resolved; a null icon then falls back to the white arrow drawable. Otherwise the local
        // icon becomes null, and the mIcon field stays as it was.
        if ((dirtyFlags & 0x200L) != 0) {
                // read icon == null
                iconJavaLangObjectNull = (icon) == (null);
            if((dirtyFlags & 0x200L) != 0) {
                if(iconJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read icon == null ? @drawable/ic_toolbar_arrow_white : icon
                if (iconJavaLangObjectNull) {
                    icon = AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_toolbar_arrow_white);
                }
        }
        else {
            icon = null;
        }
        // Trace: when visible and icon are both null, the arrow becomes the navigation icon. When
        // visible is true, navigationIcon stays null, so the toolbar shows no navigation icon
        // whatever icon was set.
        if ((dirtyFlags & 0x1aL) != 0 && !visibleBoxed) {
            // read visible ? null : icon
            navigationIcon = icon;
        }
        // enabledOrDefault is read only here, where mask 0x11 guarantees it was derived in this
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setToolbarEnabled(this.toolbar, enabledOrDefault);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The toolbar defaults are applied only on a full refresh, such as the first pass
            // after construction.
            BindingAdapters.setToolbarDefaults(this.toolbar, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setNavigationIcon(navigationIcon);
        }
        // Mask 0x14 rewrites the title only after setTitle or on a full refresh; a null title is
        // passed on as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setTitle(title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
