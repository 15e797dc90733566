/*
 * Binds a scrollable trailer form to a TruckTrailerViewModel and a PresentationTrailerForm
 * validation result. Its inner form is a TruckSelectFormBinding, which holds the info view, input
 * field, input layout and error text plus eight bindable values of its own. Neither outer value
 * has a getter; both setters are abstract.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ProductFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  /**
   * Nested binding; its title, hint, error text and other inputs are set through its own setters,
   * not through this class.
   */
  public final TruckSelectFormBinding infoForm;

  @Bindable
  public TruckTrailerViewModel productInfo;

  @Bindable
  public PresentationTrailerForm validationResult;

  /**
   * Every argument is stored, in the order button, root layout, scroll view, inner form.
   */
  public ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TruckSelectFormBinding infoForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.infoForm = infoForm;
  }

  public abstract void setValidationResult(PresentationTrailerForm validationResult);

  public abstract void setProductInfo(TruckTrailerViewModel productInfo);
}
