/*
 * Holds the views and bindable variables shared by form-step layouts: a wait-list view model, a
 * number-field presentation used as the action, and the submit button, inputs, input layouts,
 * scroll view, step line and title. Subclasses supply setViewModel and setAction. The getters
 * return the mViewModel and mAction fields, which are null until something is stored in them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.NumberFieldViewModel;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    @Bindable
    public WaitListViewModel mViewModel;
    @Bindable
    public NumberFieldViewModel.Presentation mAction;

    public final ProgressButton submitButton;
    public final ConstraintLayout container;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText documentInput;
    public final NestedScrollView scrollView;
    public final ProgressStepLineView stepLine;
    public final TextInputLayout nameLayout;
    public final TextInputLayout documentLayout;
    public final AppCompatTextView titleText;

    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressButton submitButton
        , ConstraintLayout container
        , AppCompatEditText nameInput
        , AppCompatEditText documentInput
        , NestedScrollView scrollView
        , ProgressStepLineView stepLine
        , TextInputLayout nameLayout
        , TextInputLayout documentLayout
        , AppCompatTextView titleText
    ) {
        // The superclass receives the component, the root and the count of observable local
        // fields. The views are assigned after that call and are final, so each one stays fixed
        // for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.nameInput = nameInput;
        this.documentInput = documentInput;
        this.scrollView = scrollView;
        this.stepLine = stepLine;
        this.nameLayout = nameLayout;
        this.documentLayout = documentLayout;
        this.titleText = titleText;
    }
    public WaitListViewModel getViewModel() {
        return mViewModel;
    }
    public NumberFieldViewModel.Presentation getAction() {
        return mAction;
    }
    public abstract void setViewModel(WaitListViewModel ViewModel);
    public abstract void setAction(NumberFieldViewModel.Presentation Action);
}
