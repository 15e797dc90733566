/*
 * Abstract binding base for an icon dialog layout with a close image, an action button and
 * paragraph text inside a scroll view. A single bindable IconDialogViewModel drives it, and
 * subclasses assign that view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.IconDialogViewModel;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatImageView closeImage;

    public final AppCompatTextView secondParagraphText;

    @Bindable
    public IconDialogViewModel mViewModel;

    /**
     * There are three image views and four text views in the argument list, so their order decides
     * which views end up in the fields; actionButton is the first view argument, appCompatButton.
     */
    public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, Guideline guideline, Guideline guideline1, AppCompatImageView imagem, AppCompatImageView appCompatImageView, NestedScrollView scrollView, AppCompatTextView label, AppCompatTextView textView, AppCompatTextView view, AppCompatTextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = appCompatButton;
        // closeImage comes from the imagem argument, not from appCompatImageView.
        this.closeImage = imagem;
        // The secondParagraphText field is taken from textView, not from the parameter named label.
        this.secondParagraphText = textView;
    }

    /**
     * Abstract, so the subclass decides how the IconDialogViewModel reaches the button, image and
     * text views.
     */
    public abstract void setViewModel(IconDialogViewModel viewModel);
}
