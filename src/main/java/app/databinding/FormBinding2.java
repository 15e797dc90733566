/*
 * Holds the views of a text-input form row: an edit text inside a TextInputLayout, two guidelines
 * and a caption. It also declares bindable hint, error, helper text, helper visibility, text and
 * click listener. The constructor sets only the view references; the six bindable fields start
 * null and are written through the abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
  public final AppCompatEditText input;
  public final Guideline leftGuideline;
  public final Guideline rightGuideline;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView caption;
  @Bindable
  public String hint;
  @Bindable
  public String error;
  @Bindable
  public Boolean helperVisible;
  @Bindable
  public String helper;
  @Bindable
  public String text;
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The two Guideline arguments share a type, so swapping them at a call site compiles but assigns
   * the wrong sides.
   */
  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatEditText input
      , Guideline leftGuideline
      , Guideline rightGuideline
      , TextInputLayout inputLayout
      , AppCompatTextView caption
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.inputLayout = inputLayout;
    this.caption = caption;
  }
  public abstract void setHint(String Hint);
  public abstract void setError(String Error);
  public abstract void setHelperVisible(Boolean HelperVisible);
  public abstract void setHelper(String Helper);
  public abstract void setText(String Text);
  public abstract void setClickListener(View.OnClickListener ClickListener);
}
