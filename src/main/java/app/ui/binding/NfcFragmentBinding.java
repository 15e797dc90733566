/*
 * Declares the base binding for a screen with a button, an image, three text views, two guidelines
 * and an inner ConstraintLayout. Only the button is kept as a field; the other seven constructor
 * arguments are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class NfcFragmentBinding extends ViewDataBinding {
  public final AppCompatButton buttonView;

  public NfcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonView, Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView ivNfc, ConstraintLayout mainConstraint,
      AppCompatTextView tvDescription, AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
  }
}
