/*
 * Holds a scrollable option-picker layout (a custom select-option view and a progress confirm
 * button) with bindable slots for a button-state model and a view model. Both setters are left to
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationValidButton;

import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class SelectOptionBinding2 extends ViewDataBinding {

    public final ProgressButton confirmButton;

    public final ConstraintLayout rootLayout;

    /**
     * Written by the subclass's setOptionModel; null until then.
     */
    @Bindable
    public PresentationValidButton optionModel;

    public final CustomSelectOptionView optionView;

    public final NestedScrollView scrollView;

    /**
     * Filled by setSelectModel in a subclass.
     */
    @Bindable
    public TruckRegisterViewModel selectModel;

    /**
     * The two Guidelines and the two text views are accepted but not kept in fields.
     */
    public SelectOptionBinding2(Object component, View view, int localFieldCount, ProgressButton progressButton, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, CustomSelectOptionView customSelectOptionView, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(component, view, localFieldCount);
        confirmButton = progressButton;
        rootLayout = constraintLayout;
        optionView = customSelectOptionView;
        scrollView = nestedScrollView;
    }

    public abstract void setOptionModel(PresentationValidButton value);
    public abstract void setSelectModel(TruckRegisterViewModel value);
}
