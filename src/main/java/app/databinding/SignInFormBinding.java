/*
 * Holds the views of a scrollable single-field form: a submit progress button, an edit text in a
 * TextInputLayout and several texts. It also has bindable slots for a form presentation model and
 * a view model. Getters read the slots back, and the setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.RegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import onboarding.CpfViewModel;

public abstract class SignInFormBinding extends ViewDataBinding {

    public final ProgressButton submitButton;

    public final ConstraintLayout contentLayout;

    public final EditText emailField;

    @Bindable
    public CpfViewModel.CpfPresentation mFormModel;

    public final NestedScrollView scrollView;

    public final TextInputLayout inputLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    @Bindable
    public RegisterViewModel mUserModel;

    /**
     * The progress button, the first ConstraintLayout, the EditText, the scroll view, the input
     * layout and the second, third and fifth TextViews are stored. The second ConstraintLayout,
     * both Guidelines and the first, fourth and sixth TextViews are not.
     */
    public SignInFormBinding(Object component, View view, int localFieldCount, ProgressButton progressButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, Guideline guideline2, Guideline guideline3, NestedScrollView nestedScrollView, TextInputLayout inputLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(component, view, localFieldCount);
        submitButton = progressButton;
        contentLayout = constraintLayout;
        emailField = editText;
        scrollView = nestedScrollView;
        inputLayout = inputLayout2;
        titleText = textView2;
        subtitleText = textView3;
        footerText = textView5;
    }

    public abstract void setFormModel(CpfViewModel.CpfPresentation value);
    /**
     * Returns null until setFormModel has stored a value; getUserModel likewise returns null
     * before setUserModel.
     */
    public CpfViewModel.CpfPresentation getFormModel() { return mFormModel; }
    public RegisterViewModel getUserModel() { return mUserModel; }
    public abstract void setUserModel(RegisterViewModel value);
}
