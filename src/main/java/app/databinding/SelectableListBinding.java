/*
 * Abstract holder for a selection screen with a confirm button, root layout, option picker, scroll
 * view, header and subtitle texts, and an included footer binding. It exposes a review view model
 * as mUser and a license view state as mSelection. Subclasses implement the setters, and the
 * getters return the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import app.userdata.review.UserDataReviewViewModel;
import app.freight.license2.FreightLicenseCategoryViewModel;

public abstract class SelectableListBinding extends ViewDataBinding {
  public final ProgressButton confirmButton;

  public final ConstraintLayout rootLayout;

  public final CustomSelectOptionView optionView;

  public final NestedScrollView scrollView;

  public final AppCompatTextView headerText;

  public final AppCompatTextView subtitleText;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a view,
   * so the footer's views are reached through it.
   */
  public final ButtonCardBinding footer;

  @Bindable
  public UserDataReviewViewModel mUser;

  @Bindable
  public FreightLicenseCategoryViewModel.FreightLicenseViewState mSelection;

  /**
   * Both guidelines are accepted but not stored.
   */
  public SelectableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton confirmButton, ConstraintLayout rootLayout, Guideline bottomGuideline,
      Guideline startGuideline, CustomSelectOptionView optionView, NestedScrollView scrollView,
      AppCompatTextView headerText, AppCompatTextView subtitleText, ButtonCardBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.optionView = optionView;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.footer = footer;
  }

  public abstract void setUser(UserDataReviewViewModel user);

  public abstract void setSelection(FreightLicenseCategoryViewModel.FreightLicenseViewState selection);

  /**
   * Returns null until setUser or a direct assignment stores a value. getSelection behaves the
   * same way for mSelection.
   */
  public UserDataReviewViewModel getUser() {
    return mUser;
  }

  public FreightLicenseCategoryViewModel.FreightLicenseViewState getSelection() {
    return mSelection;
  }
}
