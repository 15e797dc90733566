/*
 * Abstract holder for a form screen with a progress button, a scroll view and an included
 * form-input binding, plus two bindable models whose setters a subclass supplies. The constructor
 * keeps four of the views passed to it as public fields; the two guidelines are accepted but not
 * stored.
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

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ContentContainerBinding extends ViewDataBinding {

  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormInputBinding2 formInput;

  @Bindable
  public PresentationTrailerForm statusModel;

  @Bindable
  public TruckTrailerViewModel contentModel;

  /**
   * Arguments are taken by position; the parameter named root becomes rootLayout and is a separate
   * argument from _root, which goes to the base class.
   */
  public ContentContainerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressButton progressButton,
      @NonNull ConstraintLayout root, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull NestedScrollView scrollView,
      @NonNull FormInputBinding2 formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = progressButton;
    this.rootLayout = root;
    this.scrollView = scrollView;
    this.formInput = formLayout;
  }

  public abstract void setStatusModel(@Nullable PresentationTrailerForm statusModel);

  public abstract void setContentModel(@Nullable TruckTrailerViewModel contentModel);

}
