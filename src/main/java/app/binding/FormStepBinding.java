/*
 * Abstract base for a form-step binding that keeps seven views a subclass supplies, plus a
 * bindable WaitListViewModel and PresentationForm. Subclasses implement the two setters that
 * assign those variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a waitlist form step: the submit button, the container, the name input with its layout,
 * the scroll view, the step line and the title text.
 */
public abstract class FormStepBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final NestedScrollView scrollView;

    public final ConstraintLayout container;

    public final AppCompatEditText nameInput;

    public final ProgressStepLineView stepLine;

    public final AppCompatTextView titleText;

    public final TextInputLayout nameLayout;

    /**
     * Paired with setNameViewModel below.
     */
    @Bindable
    public WaitListViewModel mStepData;

    /**
     * Paired with setFormState below.
     */
    @Bindable
    public PresentationForm mPasswordData;

    /**
     * Parameters are stored under other names: actionButton becomes submitButton, mainLayout
     * becomes container, inputField becomes nameInput, progressStepLine becomes stepLine,
     * tilPassword becomes nameLayout and hintText becomes titleText. A subclass must pass the
     * views in this order.
     */
    public FormStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton actionButton, ConstraintLayout mainLayout, AppCompatEditText inputField, NestedScrollView scrollView, ProgressStepLineView progressStepLine, TextInputLayout tilPassword, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = actionButton;
        this.container = mainLayout;
        this.nameInput = inputField;
        this.scrollView = scrollView;
        this.stepLine = progressStepLine;
        this.nameLayout = tilPassword;
        this.titleText = hintText;
    }

    public abstract void setFormState(PresentationForm mainLayout);

    public abstract void setNameViewModel(WaitListViewModel viewModel);
}
