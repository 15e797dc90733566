/*
 * Declares the views and bindable inputs of a freight detail screen. It exposes a submit button, a
 * loading bar, the root coordinator layout, an icon, seven text labels and four included bindings
 * (header, summary, footer and toolbar), each with its own variables and rebind cycle. Three
 * bindable variables feed it: the freight, a FreightRegisterViewModel.ViewState and the
 * FreightRegisterViewModel itself. Subclasses implement the setters for all three.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.FreightResult;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.databinding.ActionButtonBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.QuadTextBinding;
import app.databinding.ToolbarBinding3;
import app.freight.details.FreightRegisterViewModel;

public abstract class FreightDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView valueLabel;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView originLabel;
    @NonNull
    public final AppCompatTextView destinationLabel;
    @NonNull
    public final AppCompatTextView deadlineLabel;
    /**
     * The four included bindings are held as typed children rather than plain views, so each keeps
     * its own bindable variables.
     */
    @NonNull
    public final ActionButtonBinding includedHeader;
    @NonNull
    public final ButtonCardBinding includedSummary;
    @NonNull
    public final QuadTextBinding includedFooter;
    @NonNull
    public final ToolbarBinding3 includedToolbar;
    /**
     * freight holds the data, detailItem the current ViewState and detailState the whole view
     * model; all three are null until their setters run.
     */
    @Bindable
    public FreightResult.NewFreight freight;
    @Bindable
    public FreightRegisterViewModel.ViewState detailItem;
    @Bindable
    public FreightRegisterViewModel detailState;

    /**
     * Arguments arrive by position, and many neighbours share a type (views, guidelines, text
     * views), so a swapped order still compiles but wires the wrong view into a field.
     */
    public FreightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ProgressButton submitButton, View footerSpace, View guidelineBottom,
                                View divider, View guidelineBottom2, Guideline guidelineRight,
                                Guideline guidelineLeft, AppCompatImageView iconImage,
                                ProgressBar loadingBar, CoordinatorLayout rootLayout,
                                NestedScrollView scrollView, AppCompatTextView titleLabel,
                                AppCompatTextView subtitleLabel, AppCompatTextView valueLabel,
                                AppCompatTextView priceLabel, AppCompatTextView priceCaption,
                                AppCompatTextView originLabel, AppCompatTextView destinationCaption,
                                AppCompatTextView destinationLabel, AppCompatTextView deadlineLabel,
                                AppCompatTextView deadlineCaption, View headerSpace,
                                ActionButtonBinding includedHeader, ButtonCardBinding includedSummary,
                                QuadTextBinding includedFooter, ToolbarBinding3 includedToolbar) {
        // The base class records the root and how many observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.priceLabel = priceLabel;
        this.originLabel = originLabel;
        this.destinationLabel = destinationLabel;
        this.deadlineLabel = deadlineLabel;
        this.includedHeader = includedHeader;
        this.includedSummary = includedSummary;
        this.includedFooter = includedFooter;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Change the inputs through these setters, not by direct field writes, since only a subclass
     * implementation can mark the change for rebinding.
     */
    public abstract void setFreight(@Nullable FreightResult.NewFreight freight);

    public abstract void setDetailItem(@Nullable FreightRegisterViewModel.ViewState detailItem);

    public abstract void setDetailState(@Nullable FreightRegisterViewModel detailState);
}
