/*
 * Declares the views and two bindable inputs of a payment step screen: submit and cancel buttons,
 * a content layout, a step line view, a progress bar, three text labels and two included bindings.
 * The inputs are a PaymentNumberState and a PaymentNumberViewModel, and subclasses implement both
 * setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.freight.paymentnumber.PaymentNumberViewModel;

public abstract class PaymentStepBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressStepLineView stepLines;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView valueLabel;
    /**
     * Included bindings keep their own variables; set those on the child, not through this class.
     */
    @NonNull
    public final ButtonCardBinding includedSummary;
    @NonNull
    public final ToolbarBinding3 includedHeader;
    /**
     * paymentStep and stepState are separate fields; setting one does not set the other.
     */
    @Bindable
    public PaymentNumberViewModel.PaymentNumberState paymentStep;
    @Bindable
    public PaymentNumberViewModel stepState;

    /**
     * Arguments are positional and six of them are AppCompatTextView, so a reordering at the call
     * site still compiles but wires the wrong label into the fields below.
     */
    public PaymentStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ProgressButton submitButton, AppCompatButton cancelButton,
                              CardView headerCard, ConstraintLayout contentLayout, Guideline guidelineLeft,
                              Guideline guidelineRight, AppCompatImageView iconImage,
                              ProgressStepLineView stepLines, ProgressBar progressBar,
                              NestedScrollView footerNestedScroll, AppCompatTextView summaryTitle,
                              AppCompatTextView summaryCaption, AppCompatTextView valueCaption,
                              AppCompatTextView summaryLabel, AppCompatTextView stepLabel,
                              AppCompatTextView paymentCaption, ButtonCardBinding includedSummary,
                              ToolbarBinding3 includedHeader) {
        // The base class records the root view and how many observable local fields it will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.stepLines = stepLines;
        this.progressBar = progressBar;
        // The three label fields are filled from summaryTitle, valueCaption and summaryLabel, so
        // their names differ from the parameters that feed them.
        this.titleLabel = summaryTitle;
        this.subtitleLabel = valueCaption;
        this.valueLabel = summaryLabel;
        this.includedSummary = includedSummary;
        this.includedHeader = includedHeader;
    }

    /**
     * A subclass can flag a change only through the setters; assigning the public fields directly
     * skips that.
     */
    public abstract void setPaymentStep(@Nullable PaymentNumberViewModel.PaymentNumberState paymentStep);

    public abstract void setStepState(@Nullable PaymentNumberViewModel stepState);
}
