/*
 * Holds an input screen bound to a SuggestionViewModel: a progress button, an edit text in a
 * TextInputLayout, an icon, and title and subtitle texts. getState returns mState directly, so a
 * subclass's setState must assign mState for getState to see the new value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.SuggestionViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProgressInputBinding extends ViewDataBinding {
  @Bindable
  public SuggestionViewModel mState;
  public final ProgressButton button;
  public final EditText input;
  public final AppCompatImageView icon;
  public final TextInputLayout inputLayout;
  public final TextView title;
  public final TextView subtitle;

  /**
   * The arguments arrive as button, input, two guidelines, icon, layout, title and subtitle. Title
   * and subtitle share a type, so swapping them compiles but crosses the fields.
   */
  public ProgressInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressButton button
      , EditText input
      , Guideline leftGuideline
      , Guideline rightGuideline
      , AppCompatImageView icon
      , TextInputLayout inputLayout
      , TextView title
      , TextView subtitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.title = title;
    this.subtitle = subtitle;
  }
  public abstract void setState(SuggestionViewModel State);

  public SuggestionViewModel getState() {
    return mState;
  }
}
