/*
 * Abstract holder for a warehouse detail screen with a close image, a progress bar, a scroll view,
 * name, hours and address texts, and an included error card. It has three bindable inputs: the
 * warehouse, its view state and the view model. Subclasses supply the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.Warehouse;
import warehouse.contract.WarehouseViewModel;

public abstract class WarehouseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView workingHoursText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final ButtonCardBinding pageErrorBinding;

  @Bindable
  public Warehouse mWarehouse;

  @Bindable
  public WarehouseViewModel.ViewState mWarehouseState;

  @Bindable
  public WarehouseViewModel mWarehouseViewModel;

  /**
   * Fields are filled by position under other names: logoView becomes btnClose, titleText becomes
   * nameText, subtitleText becomes workingHoursText and emptyState becomes pageErrorBinding. The
   * separators, guidelines, caption, labels, footer and value texts are accepted but not stored.
   */
  public WarehouseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View bottomSeparator, @NonNull View topSeparator,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull AppCompatImageView logoView, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView footerLabelText,
      @NonNull AppCompatTextView footerValueText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView addressLabelText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView valueText, @NonNull ButtonCardBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = logoView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.nameText = titleText;
    this.workingHoursText = subtitleText;
    this.addressText = addressText;
    this.pageErrorBinding = emptyState;
  }

  public abstract void setWarehouse(@Nullable Warehouse warehouse);

  public abstract void setWarehouseState(@Nullable WarehouseViewModel.ViewState warehouseState);

  public abstract void setWarehouseViewModel(
      @Nullable WarehouseViewModel warehouseViewModel);

}
