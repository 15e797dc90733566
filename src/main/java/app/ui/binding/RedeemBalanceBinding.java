/*
 * Declares the base binding for a card with a ProgressButton and a text view. The card and button
 * are kept as final public fields; the text view argument is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class RedeemBalanceBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ProgressButton buttonView;

  public RedeemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressButton progressButton, AppCompatTextView tvTitleRedeemBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.buttonView = progressButton;
  }
}
