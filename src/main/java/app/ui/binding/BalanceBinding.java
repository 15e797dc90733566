/*
 * Declares the base binding for a layout that shows a balance, keeping the text view as a final
 * public field and a bindable balance string that subclasses fill. The CustomBalanceEye argument
 * is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye;

public abstract class BalanceBinding extends ViewDataBinding {
  public final AppCompatTextView balanceView;

  @Bindable
  public String mBalance;

  public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBalanceEye customBalanceEye, AppCompatTextView balanceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
  }
}
