/*
 * Abstract data-binding base for an answer screen whose root holds a ConstraintLayout and two
 * nested bindings: a ButtonCardBinding header and a FaqAnswerBinding footer. It holds three
 * bindable variables: an answer model, a presentation object from the view model, and the view
 * model itself. A concrete subclass implements the setters that assign them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.faq.FaqAnswer;

import faq.answer.FaqAnswerViewModel;

public abstract class FaqAnswerBindingBase extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  /**
   * Nested bindings are kept as public fields so callers can reach their views and variables
   * directly. The constructor only stores them.
   */
  public final ButtonCardBinding includedHeader;

  public final FaqAnswerBinding includedFooter;

  @Bindable
  public FaqAnswer mFaqAnswer;

  @Bindable
  public FaqAnswerViewModel.Presentation mFaqItem;

  @Bindable
  public FaqAnswerViewModel mFaqCategory;

  public FaqAnswerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ButtonCardBinding includedHeader,
      FaqAnswerBinding includedFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
  }

  public abstract void setFaqAnswer(FaqAnswer faqAnswer);

  public abstract void setFaqItem(FaqAnswerViewModel.Presentation faqItem);

  public abstract void setFaqCategory(FaqAnswerViewModel faqCategory);
}
