/*
 * Declares the views of a card for one freight aggregator: the card, arrow and logo images, title,
 * subtitle and price labels, and an included footer binding. The aggregator is the single bindable
 * input, and a subclass implements setAggregator.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.FreightAggregatorResult;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.TitleSubtitleBinding2;

public abstract class FreightAggregatorItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView subtitleLabel;
    @NonNull
    public final AppCompatTextView priceLabel;
    /**
     * A nested binding with its own variables and rebind cycle; set its values on the child
     * itself.
     */
    @NonNull
    public final TitleSubtitleBinding2 includedFooter;
    /**
     * Nullable per the setter, so null is a legal value to pass.
     */
    @Bindable
    public FreightAggregatorResult.FreightAggregator aggregator;

    public FreightAggregatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialCardView cardView, AppCompatImageView arrowImage,
                                        ShapeableImageView logoImage, AppCompatTextView titleLabel,
                                        AppCompatTextView subtitleLabel, AppCompatTextView priceLabel,
                                        TitleSubtitleBinding2 includedFooter) {
        // ViewDataBinding's constructor is handed the local field count, which sizes its tracking
        // of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.arrowImage = arrowImage;
        this.logoImage = logoImage;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.priceLabel = priceLabel;
        this.includedFooter = includedFooter;
    }

    public abstract void setAggregator(@Nullable FreightAggregatorResult.FreightAggregator aggregator);

}
