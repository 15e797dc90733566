/*
 * Concrete binding for one notification list row. Each setter stores its value, marks a bit in
 * dirtyFlags, reports the property change and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock and writes only the views whose inputs changed: the notification
 * supplies four strings, the read flag drives the title's read styling, and a full invalidation
 * also applies the title underline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.notification.Notification;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

public class NotificationItemBinding3 extends NotificationItemBinding2 {

    /**
     * Places the icon, found by its id, in slot 6 of the array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_notification, 6);
    }

    /**
     * Bit 0x1 means the notification changed, 0x2 the read flag changed and 0x4 a full
     * invalidation. The starting value of -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public NotificationItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private NotificationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // Clearing the tags removes the binding markers left by inflation. setRootTag attaches
        // this binding to the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter running during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dateTextJavaLangObjectNotificationDeliveryAtDescriptionOfDay = null;
        boolean readBoxUnbox = false;
        java.lang.String dateTextJavaLangObjectNotificationDeliveryAtDateTime = null;
        java.lang.String statusTextJavaLangObjectNotificationDescription = null;
        Notification notification = this.notification;
        java.lang.String timeTextJavaLangObjectNotificationTitle = null;
        java.lang.Boolean read = this.read;

        // Mask 0x5 matches a new notification or a full invalidation. With a null notification all
        // four strings stay null, so the text views are cleared.
        if ((dirtyFlags & 0x5) != 0) {

            if (notification != null) {
                // read notification.deliveryAtDescriptionOfDay()
                dateTextJavaLangObjectNotificationDeliveryAtDescriptionOfDay = notification.deliveryAtDescriptionOfDay();
            }
            if (notification != null) {
                // read notification.deliveryAtDateTime()
                dateTextJavaLangObjectNotificationDeliveryAtDateTime = notification.deliveryAtDateTime();
            }
            if (notification != null) {
                // read notification.description
                statusTextJavaLangObjectNotificationDescription = notification.getDescription();
            }
            if (notification != null) {
                // read notification.title
                timeTextJavaLangObjectNotificationTitle = notification.getTitle();
            }
        }
        // safeUnbox turns a null read flag into false. For example, after only setRead(true) the
        // flags are 0x2, so only the 0x6 blocks run: the title's read state changes and the texts
        // stay as they were.
        if ((dirtyFlags & 0x6) != 0) {

                // read safeUnbox(read)
                readBoxUnbox = ViewDataBinding.safeUnbox(read);
        }
        // The underline depends on no variable, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x4) != 0) {

            TextViewBindingAdaptersKt.setEnableUnderline(this.titleText, true);
        }
        if ((dirtyFlags & 0x6) != 0) {

            BindingAdapters.setReadState(this.titleText, readBoxUnbox);
        }
        if ((dirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.messageText, dateTextJavaLangObjectNotificationDeliveryAtDescriptionOfDay);
            TextViewBindingAdapter.setText(this.dateText, dateTextJavaLangObjectNotificationDeliveryAtDateTime);
            TextViewBindingAdaptersKt.setHtmlText(this.statusText, statusTextJavaLangObjectNotificationDescription);
            TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangObjectNotificationTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRead(java.lang.Boolean read) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value. The 55 reported below is the id setVariable maps to setRead.
        this.read = read;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setNotification(Notification notification) {
        this.notification = notification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Ids 92 and 55 match the ids the two setters report. Any other id returns false, telling the
     * caller this binding has no such variable, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (92 == variableId) {
            setNotification((Notification) variable);
        } else if (55 == variableId) {
            setRead((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
