/*
 * Binds a panel with a confirm button to a QuotasTutorialViewModel stored as mPaymentInfo; the
 * footer and summary are nested binding objects, not plain views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quotas.tutorial.QuotasTutorialViewModel;

public abstract class PaymentPanelBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  /**
   * Typed as CheckBoxBinding and ImageTwoTextBinding, so callers reach those views through these
   * objects.
   */
  public final CheckBoxBinding footer;

  public final ImageTwoTextBinding summary;

  @Bindable
  public QuotasTutorialViewModel mPaymentInfo;

  public PaymentPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, CheckBoxBinding footer,
      ImageTwoTextBinding summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.footer = footer;
    this.summary = summary;
  }

  public abstract void setPaymentInfo(QuotasTutorialViewModel paymentInfo);

  public QuotasTutorialViewModel getPaymentInfo() {
    return mPaymentInfo;
  }
}
