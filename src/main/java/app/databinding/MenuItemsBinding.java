/*
 * Abstract base binding for a menu screen with a switch item, two label items and five text views.
 * It is fed by five bindable variables: a QueuePosition, a label string, a SwitchListener, and
 * state types from two different QueuePositionViewModel classes. Each variable has an abstract
 * setter that the concrete binding implements. The constructor only stores views and passes the
 * root and the observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView;

import app.ui.binding3.SwitchListener;
import config.QueuePositionViewModel;

public abstract class MenuItemsBinding extends ViewDataBinding {
  @NonNull
  public final MenuSwitchListItemView switchItem;

  @NonNull
  public final MenuLabelListItemView firstLabelItem;

  @NonNull
  public final MenuLabelListItemView secondLabelItem;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @Bindable
  public QueuePosition mQueuePosition;

  @Bindable
  public String mLabel;

  @Bindable
  public SwitchListener mNotificationSettings;

  /**
   * Refers to the QueuePositionViewModel in package queueposition by its full name, because the
   * imported one from config is the type used by mFilterOption. The two are distinct types and are
   * not interchangeable.
   */
  @Bindable
  public queueposition.QueuePositionViewModel.QueueState mItemSelection;

  @Bindable
  public QueuePositionViewModel.QueuePositionState mFilterOption;

  /**
   * Views arrive by position. textOne, textTwo, textThree, textFour and textFive take the first,
   * third, fifth, sixth and seventh TextView arguments. view, textView3 and textView5 are not
   * stored, and swapping two TextView arguments still compiles but wires the wrong field.
   */
  public MenuItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
      MenuSwitchListItemView switchItem, MenuLabelListItemView firstLabelItem,
      MenuLabelListItemView secondLabelItem, TextView textOne, TextView textView3, TextView textTwo,
      TextView textView5, TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItem = switchItem;
    this.firstLabelItem = firstLabelItem;
    this.secondLabelItem = secondLabelItem;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  public abstract void setFilterOption(QueuePositionViewModel.QueuePositionState filterOption);

  public abstract void setNotificationSettings(
      app.ui.binding3.SwitchListener notificationSettings);

  public abstract void setItemSelection(queueposition.QueuePositionViewModel.QueueState itemSelection);

  public abstract void setQueuePosition(QueuePosition queuePosition);

  public abstract void setLabel(String label);
}
