/*
 * Declares the base binding for a dialog-style layout with a button, a scrolling area, and title,
 * subtitle and body text. It also holds a bindable IconDialogViewModel that subclasses set through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.IconDialogViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  public final AppCompatButton buttonView;

  public final NestedScrollView scrollView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView bodyView;

  @Bindable
  public IconDialogViewModel mViewModel;

  /**
   * Of the nine views passed in, only five are kept. The two guidelines, the image view and
   * bodyTextView are accepted but not stored, so they can only be reached through the view tree.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonView, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView imageView, NestedScrollView scrollView, TextView titleView,
      TextView subtitleView, TextView bodyView, TextView bodyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
  }

  public abstract void setViewModel(IconDialogViewModel viewModel);
}
