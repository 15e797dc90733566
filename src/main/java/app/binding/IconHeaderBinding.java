/*
 * Abstract binding base for a scrollable screen with a close button, a container, a header icon
 * and a description. Its bindable variable is a DigitalAccountHomeViewModel, which a subclass
 * reads in its click callback.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;

import br.com.dalderia.presentation.ui.custom.view.IconButton;

public abstract class IconHeaderBinding extends ViewDataBinding {
  public final IconButton closeButton;
  
  public final ConstraintLayout container;
  
  public final NestedScrollView scrollView;
  
  @Bindable
  public DigitalAccountHomeViewModel mviewModel;
  
  /**
   * Only closeButton, container and scrollView become fields; the guidelines, icon and description
   * cannot be reached through this class.
   */
  public IconHeaderBinding(Object bindingComponent, View root, int localFieldCount, IconButton closeButton, ConstraintLayout container, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView iconView, NestedScrollView scrollView, AppCompatTextView descriptionView) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.scrollView = scrollView;
  }
  
  public abstract void setViewModel(DigitalAccountHomeViewModel viewModel);
}
