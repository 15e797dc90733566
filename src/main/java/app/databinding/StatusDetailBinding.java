/*
 * Abstract base binding for a status screen with three CustomStatusView rows, a description text
 * and a progress action button. It is fed by a SyriRioRegisterViewModel and its Presentation
 * through abstract setters. The constructor stores its view arguments under field names that
 * differ from the parameter names, and the rest of the code sees the field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.info.CustomStatusView;

import app.freight.ocr.SyriRioRegisterViewModel;

public abstract class StatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final CustomStatusView firstStatus;

  @NonNull
  public final CustomStatusView secondStatus;

  @NonNull
  public final CustomStatusView thirdStatus;

  @NonNull
  public final AppCompatTextView descriptionText;

  @Bindable
  public SyriRioRegisterViewModel.Presentation mStatusDetail;

  @Bindable
  public SyriRioRegisterViewModel mStatusInfo;

  /**
   * Arguments are matched by position. The three CustomStatusView arguments fill firstStatus,
   * secondStatus and thirdStatus in that order. The second AppCompatTextView fills
   * descriptionText, and the first, lastStatus, is not stored.
   */
  public StatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, CustomStatusView arrivalStatus, CustomStatusView endStatus,
      CustomStatusView progressLine, AppCompatTextView lastStatus, AppCompatTextView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstStatus = arrivalStatus;
    this.secondStatus = endStatus;
    this.thirdStatus = progressLine;
    this.descriptionText = progressBar;
  }

  public abstract void setStatusDetail(SyriRioRegisterViewModel.Presentation statusDetail);

  /**
   * Abstract; the concrete binding decides how the view model reaches the status rows.
   */
  public abstract void setStatusInfo(SyriRioRegisterViewModel statusInfo);
}
