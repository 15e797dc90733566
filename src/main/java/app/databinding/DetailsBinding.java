/*
 * Abstract binding base for a details row bound to a single StateViewModel; a subclass implements
 * setDetails and fills the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StateViewModel;

public abstract class DetailsBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    // variables
    @Bindable
    public StateViewModel mDetails;
    /**
     * Returns mDetails. This class never assigns it, so it is null unless a subclass sets it.
     */
    public StateViewModel getDetails() {
        return mDetails;
    }

    public abstract void setDetails(StateViewModel details);

    /**
     * Receives thirteen views but keeps only four. The root layout, both guidelines, the arrow
     * image, the secondary and tertiary titles, the tertiary subtitle and both dividers are not
     * stored, so a subclass that needs them must hold its own references.
     */
    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , ConstraintLayout rootLayout
        , Guideline textGuide
        , Guideline arrowGuide
        , AppCompatImageView arrowImage
        , TextView primaryLabel
        , TextView secondaryTitle
        , TextView secondaryLabel
        , TextView tertiaryTitle
        , TextView tertiarySubtitle
        , TextView tertiaryLabel
        , View bottomDivider
        , View topDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }
}
