/*
 * Binds a two-button dialog to a DialogViewModel held in truckInfo, keeping the confirm and cancel
 * buttons and one message text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class TruckDialogBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final TextView messageView;

  @Bindable
  public DialogViewModel truckInfo;

  /**
   * The second text argument, textView2, becomes messageView; imageView4 and textView3 are not
   * stored.
   */
  public TruckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, ImageView imageView4,
      TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageView = textView2;
  }

  public abstract void setTruckInfo(DialogViewModel truckInfo);
}
