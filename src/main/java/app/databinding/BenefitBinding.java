/*
 * Describes the abstract binding for a benefit details layout, which holds a progress bar, four
 * included child bindings and three bindable values: a details view model, its state and a
 * benefit. Subclasses decide how setting those values updates the views, while the getters here
 * only read back the m-prefixed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.benefit.ui.BenefitDetailsViewModel;
import br.com.dalderia.domain.model.Benefit;

public abstract class BenefitBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BenefitItemBinding benefitItem;
    @NonNull
    public final ActionButtonBinding actionButton;
    @NonNull
    public final ButtonCardBinding buttonCard;
    @Bindable
    public BenefitDetailsViewModel mDetail;
    @NonNull
    public final ToolbarBinding3 toolbar;
    @Bindable
    public BenefitDetailsViewModel.BenefitDetailsState mDetailState;
    @Bindable
    public Benefit mBenefit;

    /**
     * ViewDataBinding receives bindingComponent, root and localFieldCount; the progress bar and
     * the four child bindings become final fields fixed for the binding's whole life.
     */
    public BenefitBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Guideline guidelineLeft
            , androidx.constraintlayout.widget.Guideline guidelineRight
            , ProgressBar progressBar,
            BenefitItemBinding benefitItem, ActionButtonBinding actionButton, ButtonCardBinding buttonCard, ToolbarBinding3 toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.benefitItem = benefitItem;
        this.actionButton = actionButton;
        this.buttonCard = buttonCard;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is abstract, so any dirty flags or rebind requests depend on the subclass; the
     * getters below return the stored field, which stays null until a setter stores something.
     */
    public abstract void setBenefit(@Nullable Benefit Benefit);

    public abstract void setDetailState(@Nullable BenefitDetailsViewModel.BenefitDetailsState DetailState);

    public abstract void setDetail(@Nullable BenefitDetailsViewModel Detail);

    @Nullable
    public Benefit getBenefit() {
        return mBenefit;
    }

    @Nullable
    public BenefitDetailsViewModel.BenefitDetailsState getDetailState() {
        return mDetailState;
    }

    @Nullable
    public BenefitDetailsViewModel getDetail() {
        return mDetail;
    }
}
