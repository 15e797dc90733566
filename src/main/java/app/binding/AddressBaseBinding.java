/*
 * Declares the abstract binding for a postal-code entry screen. It holds final references to seven
 * views from the inflated layout and two bindable variables: a PresentationForm that supplies the
 * field state, and a WaitListViewModel that receives user actions. A concrete subclass passes the
 * views in through the constructor. It also implements the two setters, which store the value and
 * schedule a rebind.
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

public abstract class AddressBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText inputField;
    public final NestedScrollView scrollView;
    public final ProgressButton submitButton;
    public final ProgressStepLineView stepLine;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleText;
    /**
     * Source of the field text, error, loading flag and button validity that the subclass copies
     * into the views. It stays null until setViewModel runs, so readers must handle null.
     */
    @Bindable
    public PresentationForm mViewModel;
    /**
     * Target of click callbacks. The subclass reads it when a click arrives, not when bindings are
     * applied, so a null value simply makes clicks do nothing.
     */
    @Bindable
    public WaitListViewModel presenter;

    /**
     * Each view parameter has a distinct type, so a mis-ordered call fails to compile. The super
     * call registers the root view and the observable-field count with the data-binding runtime.
     */
    public AddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText inputField, NestedScrollView scrollView, ProgressButton submitButton, ProgressStepLineView stepLine, TextInputLayout inputLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.stepLine = stepLine;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    public PresentationForm getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PresentationForm viewModel);

    public abstract void setPresenter(WaitListViewModel presenter);

}
