/*
 * Keeps the views of a scrollable single-input form: a progress submit button, an edit text inside
 * a TextInputLayout and a message text. It also holds bindable slots for a validation model and a
 * second view model. A subclass implements the two setters and the binding logic.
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

import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding3 extends ViewDataBinding {

    public final ProgressButton submitButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatEditText inputField;

    /**
     * Written by the subclass's setValidationModel; like mCredentialsModel, it stays null until
     * that setter runs.
     */
    @Bindable
    public PresentationForm mValidationModel;

    public final NestedScrollView scrollView;

    public final TextInputLayout inputLayout;

    public final AppCompatTextView messageText;

    @Bindable
    public TruckRegisterViewModel mCredentialsModel;

    /**
     * The two Guideline arguments are not stored; all other views land in final fields for direct
     * access.
     */
    public EditFormBinding3(Object component, View view, int localFieldCount, ProgressButton progressButton, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, Guideline guideline, Guideline guideline4, NestedScrollView nestedScrollView, TextInputLayout inputLayout2, AppCompatTextView appCompatTextView) {
        super(component, view, localFieldCount);
        submitButton = progressButton;
        contentLayout = constraintLayout;
        inputField = appCompatEditText;
        scrollView = nestedScrollView;
        inputLayout = inputLayout2;
        messageText = appCompatTextView;
    }

    public abstract void setValidationModel(PresentationForm value);
    public abstract void setCredentialsModel(TruckRegisterViewModel value);
}
