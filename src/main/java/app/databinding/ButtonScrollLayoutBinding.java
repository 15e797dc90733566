/*
 * Base binding for a scrolling dialog layout with an icon, a title, a subtitle and a submit
 * button. It exposes those views as fields and holds an IconDialogViewModel as the bindable
 * content, which a concrete subclass sets through setContent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ui.dialogs.IconDialogViewModel;

public abstract class ButtonScrollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public IconDialogViewModel mContent;

  /**
   * The two guidelines and the Lottie view are taken in argument order but not stored, so only the
   * five named views are reachable from callers.
   */
  public ButtonScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, Guideline firstGuideline, Guideline secondGuideline,
      AppCompatImageView iconView, LottieAnimationView lottieView, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setContent(@Nullable IconDialogViewModel content);

  /**
   * Returns mContent as it stands, which is null until something assigns it.
   */
  public IconDialogViewModel getContent() {
    return mContent;
  }
}
