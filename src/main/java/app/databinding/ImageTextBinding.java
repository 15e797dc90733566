/*
 * Base binding for an icon beside a text. The two views are exposed, and a string and a drawable
 * are set through abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView;

    @Nullable
    @Bindable
    public String mText;
    @Nullable
    @Bindable
    public Drawable mIcon;

    /**
     * The icon argument becomes imageView and the text argument becomes textView.
     */
    public ImageTextBinding(Object obj, View root, int localFieldCount, AppCompatImageView icon
            , TextView textView) {
        super(obj, root, localFieldCount);
        this.imageView = icon;
        this.textView = textView;
    }

    /**
     * Implementations store the text in mText for the next bind.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setIcon(@Nullable Drawable icon);
}
