/*
 * Declares the base binding for an item layout with a card, a logo image, and address and name
 * text, plus a bindable GasStations value. Subclasses implement setGasStation to store the value
 * and schedule the views to be refilled from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.cashback.GasStations;

public abstract class GasStationItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView logoView;

  public final AppCompatTextView addressView;

  public final AppCompatTextView nameView;

  @Bindable
  public GasStations mGasStation;

  public GasStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView logoView,
      AppCompatTextView addressView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.logoView = logoView;
    this.addressView = addressView;
    this.nameView = nameView;
  }

  public abstract void setGasStation(GasStations gasStation);
}
