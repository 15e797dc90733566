/*
 * Base binding for a pair of buttons that holds a Boolean selection flag and a FreightViewModel
 * item as bindable values, set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight4.FreightViewModel;

public abstract class ChoiceButtonsBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public FreightViewModel mItem;

  /**
   * The spacer view is part of the argument order, but only the two buttons are kept.
   */
  public ChoiceButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setItem(@Nullable FreightViewModel item);
}
