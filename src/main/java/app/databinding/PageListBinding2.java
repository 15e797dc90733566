/*
 * Base binding for a scrolling form page with a progress button and an included spinner form. It
 * holds a TruckStatePresentation item, a list of label strings and a TruckRegisterViewModel as
 * bindable values, and each has an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import app.registration.TruckRegisterViewModel;
import app.freight.truck2.TruckStateViewModel.TruckStatePresentation;

import java.util.List;

public abstract class PageListBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for an included layout, so its views and variables are reached through it
   * rather than through this class.
   */
  @NonNull
  public final SpinnerFormBinding footerBinding;

  @Bindable
  public TruckStatePresentation mPageItem;

  @Bindable
  public List<String> mLabels;

  @Bindable
  public TruckRegisterViewModel mPageData;

  /**
   * The guidelines are taken in argument order without being stored; the other four arguments
   * become fields.
   */
  public PageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, ConstraintLayout rootLayout, Guideline firstGuideline,
      Guideline secondGuideline, NestedScrollView scrollView, SpinnerFormBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
  }

  public abstract void setPageItem(@Nullable TruckStatePresentation pageItem);

  public abstract void setLabels(@Nullable List<String> labels);

  public abstract void setPageData(@Nullable TruckRegisterViewModel pageData);
}
