/*
 * Declares an icon-and-title row. The icon can come either as a Drawable or as a resource id, and
 * the row has optional colours. Each value is set through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @Bindable
    public Drawable mIcon;
    @Bindable
    public Integer mTextColor;
    @Bindable
    public String mTitle;
    /**
     * Boxed Integer, so until a value is set this field is null rather than 0, which keeps "no
     * resource" apart from any real id.
     */
    @Bindable
    public Integer mIconRes;
    @Bindable
    public Integer mTitleColor;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setIcon(@Nullable Drawable Icon);

    public abstract void setTextColor(@Nullable Integer TextColor);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setIconRes(@Nullable Integer IconRes);
}
