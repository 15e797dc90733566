/*
 * Abstract binding base for a layout with two text views and a ProgressButton, bound to a title
 * string, a selected ResendTokenPresentation and a ForgotPasswordViewModel. Subclasses implement
 * the three setters, and the getters return the stored fields as last assigned, or null if they
 * were never set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.auth.password.ForgotPasswordViewModel.ResendTokenPresentation;
import app.forgotpassword.ForgotPasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ProgressButtonBindingBase extends ViewDataBinding {

    public final ProgressButton progressButton;

    public final TextView firstText;

    @Bindable
    public String mTitle;

    public final TextView secondText;

    /**
     * The type is the nested class imported from app.auth.password, which is a different package
     * from the app.forgotpassword view model held in mViewModel.
     */
    @Bindable
    public ResendTokenPresentation mSelectedItem;

    @Bindable
    public ForgotPasswordViewModel mViewModel;

    /**
     * firstText and secondText come from the like-named parameters. The TextView named title
     * between them is a view and is separate from the mTitle string variable.
     */
    public ProgressButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, Guideline guideline, Guideline guideline1, TextView firstText, TextView title, TextView secondText, View select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setTitle(String title);

    public abstract void setSelectedItem(ResendTokenPresentation selectedItem);

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    public String getTitle() { return mTitle; }

    public ResendTokenPresentation getSelectedItem() { return mSelectedItem; }

    public ForgotPasswordViewModel getViewModel() { return mViewModel; }
}
