/*
 * Pairs two included ProgressTextBinding items, left and right, with a bindable TerminalVehicles
 * value and an expanded flag. Both setters are abstract, so a concrete subclass decides how the
 * values reach the two items.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.TerminalVehicles;

public abstract class TerminalVehiclesBinding extends ViewDataBinding {
  public final ProgressTextBinding leftItem;

  public final ProgressTextBinding rightItem;

  @Bindable
  public TerminalVehicles mVehicles;

  /**
   * Boxed Boolean, so null is possible beside true and false.
   */
  @Bindable
  public Boolean mExpanded;

  public TerminalVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dashView, AppCompatTextView labelView, ProgressTextBinding leftItem,
      ProgressTextBinding rightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setVehicles(@Nullable TerminalVehicles vehicles);
}
