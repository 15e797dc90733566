/*
 * Wraps a single MaterialCheckBox with a bindable label text, checked state and checked-change
 * listener. The getters return the stored fields directly and the setters are abstract, so a
 * subclass decides how a new value reaches the checkbox.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public final MaterialCheckBox checkBox;
  @Bindable
  public String mText;
  @Bindable
  public Boolean mChecked;
  @Bindable
  public CompoundButton.OnCheckedChangeListener mCheckedListener;

  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCheckBox checkBox
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
  public String getText() {
    return mText;
  }
  public Boolean getChecked() {
    return mChecked;
  }
  public CompoundButton.OnCheckedChangeListener getCheckedListener() {
    return mCheckedListener;
  }
  public abstract void setText(String Text);
  public abstract void setChecked(Boolean Checked);
  public abstract void setCheckedListener(CompoundButton.OnCheckedChangeListener CheckedListener);
}
