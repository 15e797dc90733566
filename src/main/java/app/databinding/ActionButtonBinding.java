/*
 * Holds the views and bindable values for a layout with a confirm button, an image and a title and
 * subtitle text pair. The getters return the m-prefixed fields directly, and the setters are
 * abstract, so a concrete subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  @Bindable
  public String mButtonText;

  @Bindable
  public String mDescription;

  @Bindable
  public String mTitle;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The two guidelines are accepted so the argument list follows the layout, but only the button,
   * image and two text views are kept as fields.
   */
  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, Guideline endGuide, Guideline startGuide,
      AppCompatImageView imageView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public String getButtonText() {
    return mButtonText;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getTitle() {
    return mTitle;
  }

  public Drawable getIcon() {
    return mIcon;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setButtonText(String buttonText);

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDescription(String description);
}
