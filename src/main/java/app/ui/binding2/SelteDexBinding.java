/*
 * Abstract binding for a layout with a confirm button and three ContactItemBinding rows in a
 * LinearLayout. It also carries bindable ConciergeViewModel and concierge-preferences variables
 * whose setters a subclass provides.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences;

import app.freight3.ConciergeViewModel;

public abstract class SelteDexBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  /**
   * Each row is a nested ContactItemBinding, so its label text is set through setText on that
   * binding.
   */
  public final ContactItemBinding firstItem;

  public final ContactItemBinding secondItem;

  public final LinearLayout container;

  public final ContactItemBinding thirdItem;

  /**
   * Named toolbar but typed as ConciergeViewModel, matching the variable of the same name in
   * ActionButtonsBinding.
   */
  @Bindable
  public ConciergeViewModel toolbar;

  @Bindable
  public FreightAggregatorConciergePreferences preferences;

  public SelteDexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, ContactItemBinding firstItem, ContactItemBinding secondItem,
      LinearLayout container, ContactItemBinding thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.container = container;
    this.thirdItem = thirdItem;
  }

  public abstract void setToolbar(ConciergeViewModel toolbar);

  public abstract void setPreferences(FreightAggregatorConciergePreferences preferences);
}
