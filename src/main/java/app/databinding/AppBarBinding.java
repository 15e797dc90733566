/*
 * Holds the views and bindable values shared by two kinds of layout. One kind is an app bar with a
 * back button and toolbar; the other is a frame container with an empty-state card and a progress
 * bar. Each constructor fills one group of view fields and sets the other group to null, so a
 * subclass reads only the group its constructor filled. The setters store values into the bindable
 * fields for subclasses to read when they bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.beagle3.BeagleViewModel;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The texts, icons, visibility flags and click listeners here configure the app-bar form of
     * the layout.
     */
    @Nullable
    @Bindable
    public String mSubtitle;
    @Nullable
    @Bindable
    public Drawable mNavigationIcon;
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

    public final FrameLayout container;
    public final ButtonCardBinding emptyStateView;
    public final ProgressBar progressBar;

    /**
     * The item state and the view model drive the container form of the layout.
     */
    @Bindable public BeagleViewModel.BeagleViewState mItemState;

    @Bindable public BeagleViewModel mState;

    /**
     * Used for app-bar layouts; container, emptyStateView and progressBar stay null.
     */
    public AppBarBinding(Object obj, View root, int localFieldCount, AppBarLayout appbar
            , AppCompatImageButton imageButton, Toolbar topBar) {
        super(obj, root, localFieldCount);
        this.appBar = appbar;
        this.backButton = imageButton;
        this.toolbar = topBar;
        this.container = null;
        this.emptyStateView = null;
        this.progressBar = null;
    }

    /**
     * Used for container layouts; appBar, backButton and toolbar stay null.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ButtonCardBinding emptyStateView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyStateView = emptyStateView;
        this.progressBar = progressBar;
        this.appBar = null;
        this.backButton = null;
        this.toolbar = null;
    }

    public void setSubtitle(@Nullable String subtitle) { mSubtitle = subtitle; }

    public void setNavigationIcon(@Nullable Drawable navigationIcon) { mNavigationIcon = navigationIcon; }

    public void setMenuIcon(@Nullable Drawable menuIcon) { mMenuIcon = menuIcon; }

    public void setItemState(BeagleViewModel.BeagleViewState ItemState) { mItemState = ItemState; }


    /**
     * The value goes into mState, the field that holds the BeagleViewModel.
     */
    public void setProgressState(BeagleViewModel State) { mState = State; }
}
