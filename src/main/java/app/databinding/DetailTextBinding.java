/*
 * Abstract holder for a photo-instruction screen. The constructor receives many views but keeps
 * only four: the action button as photoButton, the scroll view, and primaryText and secondaryText
 * as titleText and instructionsText. It exposes a bindable view model item and a bindable text,
 * and subclasses supply both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.TruckRegisterViewModel;

public abstract class DetailTextBinding extends ViewDataBinding {
  public final AppCompatButton photoButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView instructionsText;

  @Bindable
  public TruckRegisterViewModel item;

  @Bindable
  public String text;

  /**
   * The guidelines, the icon images and every option text are accepted but not stored, so none of
   * them can be reached through this object.
   */
  public DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline bottomGuideline, Guideline startGuideline,
      AppCompatImageView iconImage, AppCompatImageView leftBottomOptionIconImage,
      AppCompatImageView middleTopOptionIconImage, AppCompatImageView rightBottomOptionIconImage,
      NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView leftBottomOptionText, AppCompatTextView middleTopOptionText,
      AppCompatTextView rightBottomOptionText, AppCompatTextView leftBottomOptionOkText,
      AppCompatTextView middleTopOptionOkText, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoButton = actionButton;
    this.scrollView = scrollView;
    // The view passed as titleText is dropped; the field titleText refers to the view passed as
    // primaryText.
    this.titleText = primaryText;
    this.instructionsText = secondaryText;
  }

  public abstract void setItem(TruckRegisterViewModel item);

  public abstract void setTitle(String text);

  /**
   * Returns the text field, which stays null until a subclass setter or a direct assignment stores
   * a value.
   */
  public String getTitle() { return text; }
}
