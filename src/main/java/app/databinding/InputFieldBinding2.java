/*
 * Declares a phone-entry screen: a scrolling form with a TextInputLayout around an EditText, a
 * title and a ProgressButton to submit. Two inputs drive it, a RegisterViewModel and a
 * PhoneViewModel.Presentation state. Each is stored by an abstract setter that a subclass
 * implements and read back through a plain getter. The getters return the fields directly, so they
 * yield null until the matching setter has stored a value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.RegisterViewModel;
import onboarding.PhoneViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding2 extends ViewDataBinding {
    @Bindable
    public RegisterViewModel mViewModel;
    @Bindable
    public PhoneViewModel.Presentation mState;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The scroll parameter is stored as scrollView. The left and right guidelines are received but
     * are not exposed as fields.
     */
    public InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton submitButton, ConstraintLayout rootLayout, EditText phoneEditText, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scroll, TextInputLayout inputLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.phoneEditText = phoneEditText;
        this.scrollView = scroll;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

    public abstract void setState(@Nullable PhoneViewModel.Presentation State);

    public RegisterViewModel getViewModel() { return mViewModel; }

    public PhoneViewModel.Presentation getState() { return mState; }
}
