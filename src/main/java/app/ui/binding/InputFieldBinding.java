/*
 * Declares the base binding for a text input field: an edit text inside a TextInputLayout, with a
 * label and a hint text view. All four are kept as final public fields, and the binding declares
 * no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatEditText inputEditText;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView labelView;

  public final AppCompatTextView hintView;

  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEditText, TextInputLayout inputLayout, AppCompatTextView labelView,
      AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.labelView = labelView;
    this.hintView = hintView;
  }
}
