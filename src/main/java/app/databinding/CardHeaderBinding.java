/*
 * Keeps only the root constraint layout and the title text of a card header; this binding declares
 * no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleView;

  /**
   * Of the six views passed in, only rootLayout and the argument named title are stored; divider,
   * subtitle, icon and textView7 are used for nothing else here.
   */
  public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout rootLayout, AppCompatImageView subtitle,
      AppCompatTextView title, AppCompatTextView icon, AppCompatTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = title;
  }
}
