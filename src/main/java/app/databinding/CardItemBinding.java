/*
 * Keeps references to a card, its two icons and its two text views for code working with the
 * inflated layout. It declares no bindable variables, and each view argument of the constructor is
 * stored under the same name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView card;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public CardItemBinding(Object _bindingComponent,
                           View _root,
                           int _localFieldCount,
                           CardView card,
                           AppCompatImageView leftIcon,
                           AppCompatImageView rightIcon,
                           AppCompatTextView titleText,
                           AppCompatTextView subtitleText) {
        // The observed-field count passed up tells the base class how many observable local fields
        // it must track listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
