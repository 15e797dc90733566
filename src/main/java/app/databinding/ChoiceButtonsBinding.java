/*
 * Abstract base binding for a dialog layout with a title, a message, and positive and negative
 * buttons, fed by a DialogViewModel. The constructor keeps the two buttons and the two texts as
 * fields. setChoice is left to the concrete binding, while getChoice returns mChoice as it is
 * currently stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class ChoiceButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  public DialogViewModel mChoice;

  public ChoiceButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton, Guideline negativeGuideline,
      Guideline positiveGuideline, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Abstract: getChoice can only return the new model if the concrete subclass stores it in
   * mChoice.
   */
  public abstract void setChoice(DialogViewModel choice);

  public DialogViewModel getChoice() {
    return mChoice;
  }
}
