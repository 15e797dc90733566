/*
 * Abstract binding base for a card item that keeps the CardView and the nested PlaceBinding of the
 * layout inside it, and declares no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  public final CardView cardView;

  public final PlaceBinding itemBinding;

  public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, PlaceBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemBinding = itemBinding;
  }
}
