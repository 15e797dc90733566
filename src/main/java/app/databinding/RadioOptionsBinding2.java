/*
 * Base binding for a single radio button with a label and two Boolean values. Setters are declared
 * only for the flag and the label.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  /**
   * No setter is declared here for mOpt, so it is assigned through the field or by a subclass.
   */
  @Bindable
  public Boolean mOpt;

  @Bindable
  public Boolean mFlag;

  @Bindable
  public String mLabel;

  public RadioOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setFlag(@Nullable Boolean flagA);

  public abstract void setLabel(@Nullable String label);
}
