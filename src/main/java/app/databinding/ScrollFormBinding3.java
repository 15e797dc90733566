/*
 * Abstract binding holder for a scrolling screen with a submit button, a logo, a title and a
 * subtitle. It also has a bindable IconDialogViewModel whose setter, setButtonState, the concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.IconDialogViewModel;

public abstract class ScrollFormBinding3 extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatImageView logoView;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;

    @Bindable public IconDialogViewModel mViewModel;

    /**
     * Five of the nine view arguments are kept: submitButton, logoView from titleView, scrollView
     * from inputLayout, titleView from errorView and subtitleView from forgotPassword. The two
     * guidelines, the image view passed as subtitleView and footerView are dropped.
     */
    public ScrollFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, Guideline logoView, Guideline scrollView, AppCompatImageView titleView, AppCompatImageView subtitleView, NestedScrollView inputLayout, TextView errorView, TextView forgotPassword, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.logoView = titleView;
        this.scrollView = inputLayout;
        this.titleView = errorView;
        this.subtitleView = forgotPassword;
    }

    public abstract void setButtonState(IconDialogViewModel ButtonState);

}
