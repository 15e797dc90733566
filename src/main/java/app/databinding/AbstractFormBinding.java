/*
 * Abstract data-binding base for a form screen. It holds final references to the input field, a
 * constraint group, the submit button, the input layout and five included sub-bindings (header,
 * two error and two content spinner fields, toolbar). It also holds three bindable variables: a
 * view model, a state holder and a spinner data item. A concrete subclass supplies the three
 * setters, and the getters return whatever the fields currently hold.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.garretro.GarreTroViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {
    /**
     * The getters read these public fields directly, so each returns null until something assigns
     * it.
     */
    @Bindable
    public GarreTroViewModel mViewModel;
    @Bindable
    public GarreTroViewModel.Presentation mStateHolder;
    @Bindable
    public GarreTroViewModel.SpinnerPresentation mDataItem;
    public final EditText inputField;
    public final Group group;
    public final ProgressButton submitButton;
    public final TextInputLayout inputLayout;
    public final ButtonCardBinding includedHeader;
    public final SpinnerFieldBinding includedErrorA;
    public final SpinnerFieldBinding includedErrorB;
    public final SpinnerFieldBinding includedContentA;
    public final SpinnerFieldBinding includedContentB;
    public final ToolbarBinding3 includedToolbar;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores the
     * view and sub-binding references in final fields that stay fixed for the binding's life.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, Group group,
        Guideline leftGuideline, Guideline rightGuideline,
        ProgressButton submitButton, TextInputLayout inputLayout,
        TextView titleView, ButtonCardBinding includedHeader, SpinnerFieldBinding includedErrorA,
        SpinnerFieldBinding includedErrorB, SpinnerFieldBinding includedContentA,
        SpinnerFieldBinding includedContentB, ToolbarBinding3 includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.group = group;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.includedHeader = includedHeader;
        this.includedErrorA = includedErrorA;
        this.includedErrorB = includedErrorB;
        this.includedContentA = includedContentA;
        this.includedContentB = includedContentB;
        this.includedToolbar = includedToolbar;
    }
    /**
     * Storing the value and scheduling a rebind are left to the concrete binding. A getter sees
     * the new value only after its setter has assigned the matching field.
     */
    public abstract void setDataItem(GarreTroViewModel.SpinnerPresentation DataItem);

    public abstract void setStateHolder(GarreTroViewModel.Presentation StateHolder);

    public abstract void setViewModel(GarreTroViewModel ViewModel);

    public GarreTroViewModel getViewModel() {
        return mViewModel;
    }

    public GarreTroViewModel.Presentation getStateHolder() {
        return mStateHolder;
    }

    public GarreTroViewModel.SpinnerPresentation getDataItem() {
        return mDataItem;
    }

}
