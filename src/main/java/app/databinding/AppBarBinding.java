package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for an app bar with a back button and a toolbar. Its title, icons, visibility and
 * click listeners are nullable variables.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final Toolbar toolbar;

    @Nullable
    @Bindable
    public String mSubtitle;
    @Nullable
    @Bindable
    public Drawable mNavigationIcon;
    /**
     * Boxed Booleans, so null is distinct from false.
     */
    @Nullable
    @Bindable
    public Boolean mShowNavigation;
    @Nullable
    @Bindable
    public String mTitle;
    @Nullable
    @Bindable
    public Boolean mShowMenu;
    @Nullable
    @Bindable
    public View.OnClickListener mNavigationClickListener;
    @Nullable
    @Bindable
    public Drawable mMenuIcon;
    @Nullable
    @Bindable
    public View.OnClickListener mMenuClickListener;

    /**
     * appbar, imageButton and topBar map in order to appBar, backButton and toolbar.
     */
    public AppBarBinding(Object obj, View root, int localFieldCount, AppBarLayout appbar
            , AppCompatImageButton imageButton, Toolbar topBar) {
        super(obj, root, localFieldCount);
        this.appBar = appbar;
        this.backButton = imageButton;
        this.toolbar = topBar;
    }

    /**
     * Only these three setters are declared on this type.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setNavigationIcon(@Nullable Drawable navigationIcon);

    public abstract void setMenuIcon(@Nullable Drawable menuIcon);
}
