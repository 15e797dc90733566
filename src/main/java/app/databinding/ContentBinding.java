/*
 * Holds the views of a scrollable form layout (a progress button, a constraint layout and an
 * included form binding) plus two bindable slots for a view model and a form state. A subclass
 * supplies the setters for both slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.register.TruckTrailerViewModel;

import app.presentation.model.PresentationTrailerForm;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ContentBinding extends ViewDataBinding {

    public final ProgressButton actionButton;

    /**
     * Binding of a child layout, passed in ready-made by the subclass constructor.
     */
    public final FormBinding2 btLicenseInclude;

    @Bindable
    public TruckTrailerViewModel itemModel;

    @Bindable
    public PresentationTrailerForm itemState;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    /**
     * Both Guideline arguments are dropped; every other view and the child binding go into final
     * fields.
     */
    public ContentBinding(Object component, View view, int localFieldCount, ProgressButton progressButton, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, NestedScrollView nestedScrollView, FormBinding2 formBinding2) {
        super(component, view, localFieldCount);
        actionButton = progressButton;
        rootLayout = constraintLayout;
        scrollView = nestedScrollView;
        btLicenseInclude = formBinding2;
    }

    public abstract void setItemState(PresentationTrailerForm value);
    public abstract void setItemModel(TruckTrailerViewModel value);
}
