/*
 * Binds a layout of three text views to a DialogViewModel stored as mTruckInfo; the getter returns
 * it and the setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class TruckThreeTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  @Bindable
  public DialogViewModel mTruckInfo;

  /**
   * The guidelines and the titleView argument are not stored; only the three text views become
   * fields.
   */
  public TruckThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuide, Guideline endGuide, TextView firstText, TextView secondText,
      TextView thirdText, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setTruckInfo(DialogViewModel truckInfo);

  public DialogViewModel getTruckInfo() {
    return mTruckInfo;
  }
}
