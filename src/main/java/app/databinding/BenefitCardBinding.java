/*
 * Abstract base binding for a card layout that shows a Benefit. The constructor receives every
 * view in the layout and hands the root and the observable field count to ViewDataBinding. It
 * keeps the card, icon, title and subtitle views as fields. The Benefit itself is held in
 * mBenefit, which has no setter or getter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Benefit;

public abstract class BenefitCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A bindable property read by layout expressions. Nothing in this class assigns it, so it stays
   * null until something else sets it.
   */
  @Bindable
  public Benefit mBenefit;

  public BenefitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CardView cardView, Guideline horizontalGuideline,
      Guideline verticalGuideline, AppCompatImageView iconView, TextView titleText,
      TextView subtitleText, View buttonSpacer, View monthSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
