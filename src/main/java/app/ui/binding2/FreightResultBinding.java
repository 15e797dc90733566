/*
 * Declares the views and bindable inputs of a freight confirmation screen: a confirm
 * ProgressButton, a terms checkbox, a step line view, labels for origin, destination, price,
 * deadline and carrier, a title text, and two included bindings. Three variables feed it: a
 * SyriRioViewModel state, a boxed termsAccepted flag and the freight. Subclasses implement each
 * setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.FreightResult;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.databinding.QuadTextBinding;
import app.databinding.ToolbarBinding3;
import freight.confirm.SyriRioViewModel;

public abstract class FreightResultBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton confirmButton;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressStepLineView stepLineView;
    @NonNull
    public final AppCompatTextView originLabel;
    @NonNull
    public final AppCompatTextView destinationLabel;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView deadlineLabel;
    @NonNull
    public final AppCompatTextView carrierLabel;
    /**
     * Typed as a plain TextView, unlike the AppCompatTextView labels above.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final QuadTextBinding includedHeader;
    /**
     * Though named footer, its type is the toolbar binding, so the variables it offers are the
     * toolbar's.
     */
    @NonNull
    public final ToolbarBinding3 includedFooter;
    @Bindable
    public SyriRioViewModel state;
    /**
     * A boxed Boolean: null means unset and is distinct from false, so code that reads it must
     * handle all three.
     */
    @Bindable
    public Boolean termsAccepted;
    @Bindable
    public FreightResult.NewFreight freight;

    /**
     * Positional arguments with many neighbouring AppCompatTextView parameters; a swap still
     * compiles, so the order must match the caller exactly.
     */
    public FreightResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ProgressButton confirmButton, MaterialCheckBox termsCheckBox,
                                ConstraintLayout contentLayout, View footerSpace, Guideline guidelineRight,
                                Guideline guidelineLeft, ProgressStepLineView stepLineView,
                                NestedScrollView scrollView, AppCompatTextView valueLabel,
                                AppCompatTextView destinationCaption, AppCompatTextView destinationLabel,
                                AppCompatTextView priceCaption, AppCompatTextView priceLabel,
                                AppCompatTextView deadlineCaption, AppCompatTextView deadlineLabel,
                                AppCompatTextView carrierLabel,
                                TextView titleText, AppCompatTextView carrierCaption, View headerSpace,
                                View guidelineLeft2, QuadTextBinding includedHeader,
                                ToolbarBinding3 includedFooter) {
        // The base class gets the root and the count of observable local fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.termsCheckBox = termsCheckBox;
        this.contentLayout = contentLayout;
        this.stepLineView = stepLineView;
        // originLabel is filled from the valueLabel argument.
        this.originLabel = valueLabel;
        this.destinationLabel = destinationLabel;
        this.priceLabel = priceLabel;
        this.deadlineLabel = deadlineLabel;
        this.carrierLabel = carrierLabel;
        this.titleText = titleText;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
    }

    /**
     * Each setter replaces one bindable field; writing the public field directly skips any
     * notification a subclass adds.
     */
    public abstract void setState(@Nullable SyriRioViewModel state);

    public abstract void setTermsAccepted(@Nullable Boolean termsAccepted);

    public abstract void setFreight(@Nullable FreightResult.NewFreight freight);
}
