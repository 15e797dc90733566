/*
 * Holds the views of a row of five texts in a constraint layout, with bindable slots for a
 * Notification and a read flag whose setters a subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.notification.Notification;

public abstract class NotificationItemBinding2 extends ViewDataBinding {

    public final TextView dateText;

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    /**
     * Boxed, so it can be null before a subclass sets it.
     */
    @Bindable
    public Boolean read;

    public final TextView statusText;

    @Bindable
    public Notification notification;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * The texts are stored in argument order as title, message, date, status and time; the image
     * view is not kept.
     */
    public NotificationItemBinding2(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(component, view, localFieldCount);
        rootLayout = constraintLayout;
        titleText = textView;
        messageText = textView2;
        dateText = textView3;
        statusText = textView4;
        timeText = textView5;
    }

    public abstract void setRead(Boolean value);
    public abstract void setNotification(Notification value);
}
