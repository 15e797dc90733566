/*
 * Declares an image button with a caption. Its icon, text, enabled and visible flags and click
 * listener come in through five abstract setters. The subclass implements those setters and
 * applies the stored values to buttonView and textView.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonTextBinding extends ViewDataBinding {
    @Bindable
    public Drawable mIcon;
    @Bindable
    public String mText;
    /**
     * Boxed Boolean rather than boolean, so null is a possible value distinct from true and false,
     * both here and in mVisible.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final AppCompatImageButton buttonView;
    @NonNull
    public final TextView textView;

    public ImageButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton buttonView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.textView = textView;
    }

    public abstract void setIcon(@Nullable Drawable Icon);

    public abstract void setText(@Nullable String Text);

    public abstract void setEnabled(@Nullable Boolean Enabled);

    public abstract void setVisible(@Nullable Boolean Visible);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
