/*
 * Abstract base binding for a constraint-layout row with an image, a label, a value and a divider.
 * It declares no bindable variables and exposes the root layout, divider, image, label and value
 * views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * The two guideline arguments are accepted but not stored as fields.
   */
  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, Guideline dividerGuideline,
      Guideline labelGuideline, AppCompatImageView imageView, TextView labelText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.imageView = imageView;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
