/*
 * Describes an app bar with a back button and a toolbar, plus eight bindable values: title and
 * subtitle, visibility, a start icon flag, two end icon drawables, an end enabled flag and a back
 * click listener. The fields have no m prefix and no getters, so they are read directly. Seven of
 * them have abstract setters; startIcon is assigned only through its public field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public String subtitle;
    /**
     * visible, startIcon and endEnabled are boxed Booleans, so each can be null as well as true or
     * false.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public Drawable endIconAlt;
    @Bindable
    public Drawable endIcon;
    @Bindable
    public View.OnClickListener backClickListener;
    @Bindable
    public Boolean startIcon;
    @Bindable
    public Boolean endEnabled;
    @Bindable
    public String title;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setVisible(Boolean visible);

    public abstract void setEndIconAlt(Drawable endIconAlt);

    public abstract void setEndIcon(Drawable endIcon);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setTitle(String title);

    public abstract void setEndEnabled(Boolean endEnabled);

}
