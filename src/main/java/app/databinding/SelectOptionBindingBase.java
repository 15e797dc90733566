/*
 * Abstract binding base for a scrollable option-selection layout with a CustomSelectOptionView and
 * a ProgressButton, bound to a PresentationValidButton item and a TruckRegisterViewModel. Its view
 * arguments match OptionListBindingBase, but here the fields carry the m prefix and the item type
 * is different.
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

public abstract class SelectOptionBindingBase extends ViewDataBinding {

    public final ProgressButton progressButton;

    public final ConstraintLayout layout;

    @Bindable
    public PresentationValidButton mItem;

    public final CustomSelectOptionView optionView;

    public final NestedScrollView scrollView;

    @Bindable
    public TruckRegisterViewModel mViewModel;

    /**
     * Fields are filled by name from progressButton, layout, optionView and scrollView. The
     * guidelines sit between layout and optionView, and the two text views come last.
     */
    public SelectOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, ConstraintLayout layout, Guideline guideline, Guideline guideline1, CustomSelectOptionView optionView, NestedScrollView scrollView, AppCompatTextView firstEmail, AppCompatTextView secondEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.layout = layout;
        this.optionView = optionView;
        this.scrollView = scrollView;
    }

    /**
     * Subclasses assign mItem here, and setViewModel assigns mViewModel; both are abstract.
     */
    public abstract void setItem(PresentationValidButton item);

    public abstract void setViewModel(TruckRegisterViewModel viewModel);
}
