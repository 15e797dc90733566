/*
 * Declares the views and bindable inputs of a screen built around an apply button, an image, three
 * text labels and an included toolbar binding. Subclasses implement the setters for selected,
 * filterItem and filterOption.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ToolbarBinding3;
import app.freight.externallink.ExternalLinkViewModel;
import app.freight.externallink.PartnerCarrier;

public abstract class ExternalLinkBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView footerLabel;
    /**
     * A nested binding with its own variables and rebind cycle, held so callers can reach it
     * directly.
     */
    @NonNull
    public final ToolbarBinding3 includedLayout;
    /**
     * Boxed, so null is a possible value distinct from true and false.
     */
    @Bindable
    public Boolean selected;
    @Bindable
    public PartnerCarrier filterItem;
    @Bindable
    public ExternalLinkViewModel filterOption;

    /**
     * _localFieldCount tells the base class how many observable local fields it tracks for
     * onFieldChange.
     */
    public ExternalLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton applyButton, Flow carrierFlow,
                               ShapeableImageView iconImage, AppCompatTextView titleLabel,
                               AppCompatTextView subtitleLabel, AppCompatTextView footerLabel,
                               ToolbarBinding3 includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.footerLabel = footerLabel;
        this.includedLayout = includedLayout;
    }

    /**
     * Use the setters to change the bindable fields; the fields are public, but assigning them
     * directly notifies no observer.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setFilterItem(@Nullable PartnerCarrier filterItem);

    public abstract void setFilterOption(@Nullable ExternalLinkViewModel filterOption);
}
