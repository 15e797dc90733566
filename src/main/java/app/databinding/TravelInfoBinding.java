/*
 * Base binding for a departure text and a destination text, holding a Travel as its only bindable
 * value, which a concrete subclass sets through setTravel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Travel;

public abstract class TravelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView destinationText;

  @Bindable
  public Travel mTravel;

  /**
   * Both views are stored in the order given, departure first and then destination.
   */
  public TravelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departureText, TextView destinationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureText = departureText;
    this.destinationText = destinationText;
  }

  public abstract void setTravel(@Nullable Travel travel);
}
