/*
 * Declares the base binding for a layout holding a balance text view and a CustomBalanceEye,
 * keeping both as final public fields for callers; it declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye;

public abstract class BalanceEyeBinding extends ViewDataBinding {
  public final AppCompatTextView balanceTextView;

  public final CustomBalanceEye balanceEyeView;

  public BalanceEyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balanceView, CustomBalanceEye customBalanceEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTextView = balanceView;
    this.balanceEyeView = customBalanceEye;
  }
}
