/*
 * Abstract binding base for a one-field form screen: a scroll view and constraint layout holding a
 * TextInputLayout with its edit text, an error text view and a ProgressButton. Two bindable
 * variables, a PresentationForm item and a UserDataReviewViewModel, are assigned through abstract
 * setters and read back through getItem and getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    @Bindable
    public PresentationForm mItem;

    public final ProgressButton progressButton;

    public final AppCompatTextView errorText;

    public final AppCompatEditText inputField;

    public final NestedScrollView scrollView;

    public final TextInputLayout inputLayout;

    public final ConstraintLayout layout;

    @Bindable
    public UserDataReviewViewModel mViewModel;

    /**
     * Arguments map by role rather than by name: inputField takes appCompatEditText, inputLayout
     * takes textInputLayout, and errorText takes the parameter named comment. The layout comes
     * second, ahead of the edit text.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, ConstraintLayout layout, AppCompatEditText appCompatEditText, Guideline leftGuideline, Guideline rightGuideline, NestedScrollView scrollView, TextInputLayout textInputLayout, AppCompatTextView comment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.layout = layout;
        this.inputField = appCompatEditText;
        this.scrollView = scrollView;
        this.inputLayout = textInputLayout;
        this.errorText = comment;
    }

    /**
     * Subclasses own the assignment of mItem and mViewModel, so until a setter or a direct field
     * write runs, getItem and getViewModel return null.
     */
    public abstract void setItem(PresentationForm item);

    public abstract void setViewModel(UserDataReviewViewModel viewModel);

    public PresentationForm getItem() {
        return mItem;
    }

    public UserDataReviewViewModel getViewModel() {
        return mViewModel;
    }
}
