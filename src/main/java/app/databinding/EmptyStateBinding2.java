/*
 * Abstract holder for a photo-instruction screen with one bindable view model item. Of the many
 * views passed to the constructor it keeps three: the action button as photoButton, the scroll
 * view, and the last text, messageText, as instructionsText. Subclasses supply setItem.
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

public abstract class EmptyStateBinding2 extends ViewDataBinding {
  public final AppCompatButton photoButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView instructionsText;

  @Bindable
  public TruckRegisterViewModel item;

  /**
   * titleText and rightBottomOptionOkText are accepted but not kept, like the guidelines and
   * images, so the layout's title cannot be reached from this class.
   */
  public EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline bottomGuideline, Guideline startGuideline,
      AppCompatImageView iconImage, AppCompatImageView leftBottomOptionIconImage,
      AppCompatImageView middleTopOptionIconImage, AppCompatImageView rightBottomOptionIconImage,
      NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView leftBottomOptionText, AppCompatTextView middleTopOptionText,
      AppCompatTextView rightBottomOptionText, AppCompatTextView leftBottomOptionOkText,
      AppCompatTextView middleTopOptionOkText, AppCompatTextView rightBottomOptionOkText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoButton = actionButton;
    this.scrollView = scrollView;
    // instructionsText refers to the view passed as messageText, not to any of the option texts.
    this.instructionsText = messageText;
  }

  public abstract void setItem(TruckRegisterViewModel item);
}
