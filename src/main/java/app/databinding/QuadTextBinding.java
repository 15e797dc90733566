/*
 * Declares four text views filled from four bindable strings, with one setter per string. text1 to
 * text4 are matched by number to text1View to text4View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
    @Bindable
    public String mText1;
    @Bindable
    public String mText2;
    @Bindable
    public String mText3;
    @Bindable
    public String mText4;
    @NonNull
    public final AppCompatTextView text1View;
    @NonNull
    public final AppCompatTextView text2View;
    @NonNull
    public final AppCompatTextView text3View;
    @NonNull
    public final AppCompatTextView text4View;

    /**
     * The icon view is the first view parameter but is not kept. Callers must still pass it so
     * that the four text views land in the right positions.
     */
    public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView text1View, AppCompatTextView text2View, AppCompatTextView text3View, AppCompatTextView text4View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1View = text1View;
        this.text2View = text2View;
        this.text3View = text3View;
        this.text4View = text4View;
    }

    public abstract void setText1(@Nullable String Text1);

    public abstract void setText2(@Nullable String Text2);

    public abstract void setText3(@Nullable String Text3);

    public abstract void setText4(@Nullable String Text4);
}
