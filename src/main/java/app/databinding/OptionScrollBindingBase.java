/*
 * Abstract binding base for a scrollable form layout with a ProgressButton and an included
 * FormBinding2 header. It is bound to a PresentationForm item and a TruckRegisterViewModel, and
 * subclasses implement setItem and setViewModel, which take the same types as the bindable fields
 * item and viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class OptionScrollBindingBase extends ViewDataBinding {

    /**
     * The included header is exposed as its own FormBinding2 object, so its variables are set on
     * that binding.
     */
    public final FormBinding2 headerView;

    @Bindable
    public PresentationForm item;

    public final ConstraintLayout layout;

    public final ProgressButton progressButton;

    public final NestedScrollView scrollView;

    @Bindable
    public TruckRegisterViewModel viewModel;

    /**
     * headerView comes last in the argument list, after the scroll view and the two guidelines.
     */
    public OptionScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, ConstraintLayout layout, Guideline leftGuideline, Guideline rightGuideline, NestedScrollView scrollView, FormBinding2 headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.layout = layout;
        this.scrollView = scrollView;
        this.headerView = headerView;
    }

    public abstract void setItem(PresentationForm item);

    public abstract void setViewModel(TruckRegisterViewModel viewModel);
}
