/*
 * Abstract holder for one FAQ row. It keeps the root layout and the answer text view and exposes a
 * bindable FaqQuestion whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.faq.FaqQuestion;

public abstract class FaqItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView answerText;

  @Bindable
  public FaqQuestion faqQuestion;

  /**
   * The divider, both guidelines and the icon image are accepted but not stored.
   */
  public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, Guideline endGuideline, Guideline startGuideline,
      AppCompatImageView iconImage, TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.answerText = answerText;
  }

  public abstract void setFaqQuestion(FaqQuestion faqQuestion);
}
