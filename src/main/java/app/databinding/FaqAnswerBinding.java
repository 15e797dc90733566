/*
 * Exposes the action button, title and body views of an FAQ answer layout, with two bindable
 * values, a FaqAnswerViewModel and the FaqAnswer itself. A concrete subclass renders them. The
 * constructor stores three views as final fields; both setters are abstract and accept null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import faq.answer.FaqAnswerViewModel;

import br.com.dalderia.domain.model.faq.FaqAnswer;
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton;

public abstract class FaqAnswerBinding extends ViewDataBinding {
  public final RemoteActionButton actionButton;

  public final TextView titleView;

  public final TextView bodyView;

  @Bindable
  public FaqAnswerViewModel mInfoState;

  /**
   * Set through setAnswer, which accepts null, so rendering code must handle the case where no
   * answer is bound.
   */
  @Bindable
  public FaqAnswer mAnswer;

  public FaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RemoteActionButton actionButton, Guideline guidelineLeft, Guideline guidelineRight,
      TextView titleView, TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setInfoState(@Nullable FaqAnswerViewModel infoState);

  public abstract void setAnswer(@Nullable br.com.dalderia.domain.model.faq.FaqAnswer answer);
}
