/*
 * Describes a form with a plate text field, a progress submit button, an input layout, a title and
 * two included layouts. It is bound to a TruckAddViewModel and its Presentation listener. Several
 * constructor parameters are stored under different field names, so views must be looked up by
 * field name. Setters are abstract; getters return the public fields, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import truck.add.TruckAddViewModel;

public abstract class ModelFormBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    public final android.widget.EditText etPlate;
    public final br.com.dalderia.presentation.ui.custom.view.ProgressButton submitButton;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView titleView;
    public final SpinnerFieldBinding contentBinding;
    public final ToolbarBinding3 viewModelBinding;
    @Bindable
    public TruckAddViewModel.Presentation mModelListener;
    @Bindable
    public TruckAddViewModel mModel;

    public ModelFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText inputField
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , br.com.dalderia.presentation.ui.custom.view.ProgressButton submitButton
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView titleView
        , SpinnerFieldBinding headerInclude
        , ToolbarBinding3 loadingInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The rootLayout argument becomes clContainer and inputField becomes etPlate; the
        // remaining views keep their parameter names.
        this.clContainer = rootLayout;
        this.etPlate = inputField;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        // The included layout passed as headerInclude is exposed as contentBinding, and
        // loadingInclude as viewModelBinding. Each is typed as its own child binding, so its views
        // are reached through that binding.
        this.contentBinding = headerInclude;
        this.viewModelBinding = loadingInclude;
    }

    public abstract void setModelListener(TruckAddViewModel.Presentation modelListener);

    public abstract void setModel(TruckAddViewModel model);

    public TruckAddViewModel.Presentation getModelListener() {
        return mModelListener;
    }

    public TruckAddViewModel getModel() {
        return mModel;
    }

}
