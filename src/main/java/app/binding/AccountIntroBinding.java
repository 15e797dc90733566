/*
 * Abstract data-binding holder for the account intro screen. It keeps final references to the icon
 * button, the continue button, the content layout and the scroll view, plus a bindable
 * DigitalAccountHomeViewModel that subclasses set through setAccountViewModel and that
 * getAccountViewModel reads back.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;

import br.com.dalderia.presentation.ui.custom.view.IconButton;

public abstract class AccountIntroBinding extends ViewDataBinding {
  public final IconButton iconButton;

  public final AppCompatButton continueButton;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  @Bindable
  public DigitalAccountHomeViewModel mAccountViewModel;

  /**
   * Receives every mapped view but keeps only four of them; the guidelines, the image and the two
   * text views are accepted and then dropped, so no field here reaches them.
   */
  public AccountIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton iconButton, AppCompatButton continueButton, ConstraintLayout contentLayout,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView ivIcon,
      NestedScrollView scrollView, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.continueButton = continueButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  /**
   * getAccountViewModel returns only mAccountViewModel, so an implementation has to store the
   * model in that field for the getter to return it.
   */
  public abstract void setAccountViewModel(DigitalAccountHomeViewModel accountViewModel);

  public DigitalAccountHomeViewModel getAccountViewModel() { return mAccountViewModel; }
}
