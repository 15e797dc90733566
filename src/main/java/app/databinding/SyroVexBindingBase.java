/*
 * Abstract data-binding base for a screen with confirm and cancel buttons that embeds a
 * JourneyResultBindingBase as a nested status binding. It holds a SyroVexViewModel and a
 * SyroVexResult as bindable variables. A concrete subclass implements the setters that assign
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.journey.SyroVexResult;

import app.journey.SyroVexViewModel;

public abstract class SyroVexBindingBase extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final JourneyResultBindingBase includedStatus;

  /**
   * mSchedulingFilter and mSyroVexResult stay null until their setters are called.
   */
  @Bindable
  public SyroVexViewModel mSchedulingFilter;

  @Bindable
  public SyroVexResult mSyroVexResult;

  /**
   * The divider, both guidelines and the title text view are accepted to match the layout but are
   * not stored, so they are reachable only through the root view.
   */
  public SyroVexBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatButton confirmButton, AppCompatButton cancelButton,
      Guideline guideline, Guideline guideline2, TextView titleTextView,
      JourneyResultBindingBase includedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.includedStatus = includedStatus;
  }

  public abstract void setSchedulingFilter(SyroVexViewModel schedulingFilter);

  public abstract void setSyroVexResult(
      SyroVexResult syroVexResult);
}
