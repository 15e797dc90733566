/*
 * Declares the root layout and text views of a notification row as final fields, together with
 * bindable notification and highlight variables whose setters a concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.notification.Notification;

/**
 * Notification item.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public Notification notification;
  /**
   * Held as a boxed Boolean, so null stays a distinct value from false until an implementing
   * binding converts it.
   */
  @Bindable
  public Boolean highlighted;

  // fields
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView dateText;
  public final TextView timeText;
  public final TextView valueText;

  /**
   * The view references come from a subclass's layout mapping and are fixed for the life of the
   * binding.
   */
  public NotificationItemBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, TextView titleText,
      TextView subtitleText, TextView dateText, TextView timeText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);

    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.valueText = valueText;
  }

  public abstract void setNotification(
      @Nullable Notification notification);

  public abstract void setHighlighted(
      @Nullable Boolean highlighted);
}
