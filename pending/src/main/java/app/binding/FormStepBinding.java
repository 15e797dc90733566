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
 * Base for a waitlist form step. Each field holds the view of its declared type, whatever its
 * name: rootLayout is the ProgressButton, helperText the NestedScrollView, inputLayout the
 * ConstraintLayout, scrollView the hint text view and continueButton the TextInputLayout.
 */
public abstract class FormStepBinding extends ViewDataBinding {
    public final ProgressButton rootLayout;

    public final NestedScrollView helperText;

    public final ConstraintLayout inputLayout;

    public final AppCompatEditText inputField;

    public final ProgressStepLineView progressStepLine;

    public final AppCompatTextView scrollView;

    public final TextInputLayout continueButton;

    @Bindable
    public WaitListViewModel viewModel;

    @Bindable
    public PresentationForm passwordData;

    public FormStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton actionButton, ConstraintLayout mainLayout, AppCompatEditText inputField, NestedScrollView scrollView, ProgressStepLineView progressStepLine, TextInputLayout tilPassword, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = actionButton;
        this.inputLayout = mainLayout;
        this.inputField = inputField;
        this.helperText = scrollView;
        this.progressStepLine = progressStepLine;
        this.continueButton = tilPassword;
        this.scrollView = hintText;
    }

    public abstract void setPasswordData(PresentationForm mainLayout);

    public abstract void setViewModel(WaitListViewModel viewModel);
}
