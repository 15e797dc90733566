/*
 * Base binding for a scrolling page with primary and secondary buttons that holds a
 * TruckRegisterViewModel as bindable page data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.TruckRegisterViewModel;

public abstract class PageButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * No setter is declared in this class, so the value is assigned only through the field itself or
   * by a subclass.
   */
  @Bindable
  public TruckRegisterViewModel mPageData;

  /**
   * Only the two buttons and the scroll view are kept; the guidelines, image views and text views
   * are accepted in layout order without being stored.
   */
  public PageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, Guideline firstGuideline,
      Guideline secondGuideline, AppCompatImageView imageView, AppCompatImageView imageView2,
      AppCompatImageView imageView3, NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateLabel, AppCompatTextView dateText,
      AppCompatTextView creationLabel, AppCompatTextView creationText, AppCompatTextView updateText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
  }
}
