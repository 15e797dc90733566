package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base taking eight views but keeping only the submit button, icon and scroll view. It
 * has no bindable variables of its own; the loan helper dialog binds its dialog state through
 * setButtonState.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.core.widget.NestedScrollView scrollView;

    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView placeholderIcon
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.scrollView = scrollView;
    }


    public ui.dialogs.IconDialogViewModel mButtonState;

    public void setButtonState(ui.dialogs.IconDialogViewModel buttonState) {
        this.mButtonState = buttonState;
    }

    public ui.dialogs.IconDialogViewModel getButtonState() {
        return mButtonState;
    }
}
