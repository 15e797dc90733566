/*
 * Binds a dialog-style layout to a DialogViewModel kept in mTruckInfo, keeping only the action
 * button and the icon image.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class TruckActionBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  @Bindable
  public DialogViewModel mTruckInfo;

  /**
   * Eight views are passed in layout order, but only actionButton and iconView are stored; the
   * guidelines, second image, two texts and rectBlue are dropped.
   */
  public TruckActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline startGuide, Guideline endGuide,
      AppCompatImageView iconView, AppCompatImageView imageView2, TextView textView4,
      TextView textView5, View rectBlue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  public abstract void setTruckInfo(DialogViewModel truckInfo);

  /**
   * Returns the stored dialog view-model, or null before setTruckInfo has stored one.
   */
  public DialogViewModel getTruckInfo() {
    return mTruckInfo;
  }
}
