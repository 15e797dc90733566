/*
 * Abstract binding holder for a scrolling layout with a primary button, a secondary text view, an
 * image view and a scroll container, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonScrollBinding extends ViewDataBinding {

    public final AppCompatButton bFirst;
    public final AppCompatTextView bSecond;
    public final AppCompatImageView iconView;
    public final NestedScrollView scrollView;


    /**
     * Field names follow the stored view, not the parameter: bFirst is button, bSecond is
     * forgotPassword, iconView is subtitleView and scrollView is inputLayout. The two guidelines,
     * titleView and errorView are not kept.
     */
    public ButtonScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, Guideline iconView, Guideline scrollView, AppCompatImageView titleView, AppCompatImageView subtitleView, NestedScrollView inputLayout, AppCompatTextView errorView, AppCompatTextView forgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bFirst = button;
        this.bSecond = forgotPassword;
        this.iconView = subtitleView;
        this.scrollView = inputLayout;

    }




}
