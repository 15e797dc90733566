/*
 * Abstract binding base for a scrollable layout of image and text views with one action button.
 * The button and the scroll view are kept as fields, and a single bindable UserDataReviewViewModel
 * is read back through getViewModel.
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

import app.userdata.review.UserDataReviewViewModel;

public abstract class ScrollButtonBindingBase extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final NestedScrollView scrollView;

    @Bindable
    public UserDataReviewViewModel mViewModel;

    /**
     * After _localFieldCount come the button, two guidelines, four image views, the scroll view
     * and seven text views. actionButton is therefore the first view argument and scrollView the
     * eighth.
     */
    public ScrollButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, Guideline leftGuideline, Guideline rightGuideline, AppCompatImageView imagem, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, NestedScrollView scrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = appCompatButton;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views; getViewModel returns
     * mViewModel as last assigned, or null before any assignment.
     */
    public abstract void setViewModel(UserDataReviewViewModel viewModel);

    public UserDataReviewViewModel getViewModel() {
        return mViewModel;
    }
}
