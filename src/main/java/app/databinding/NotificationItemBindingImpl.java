/*
 * Binds one notification row. setNotification and setHighlighted store their value, set a dirty
 * bit and request a rebind; executeBindings later takes and clears the bits and updates only the
 * views they cover. Bit 0x1 is the notification, 0x2 the highlighted flag and 0x4 a full
 * invalidation. Every read or write of dirtyFlags is synchronized on the binding, so a setter and
 * a pass never see a half-updated mask.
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

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.notification.Notification;

public class NotificationItemBindingImpl extends NotificationItemBinding {
	
	
	/**
	 * Lets mapBindings put the view with id iv_notification into slot 6 of the bindings array.
	 */
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.iv_notification, 6);
	}
	
	public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree and returns a 7-slot array of the views this layout
		// binds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
	}
	
	private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]),
				((AppCompatImageView) bindings[6]), ((TextView) bindings[5]),
				((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[4]),
				((TextView) bindings[3]));
		dirtyFlags = -1L;
		// Clears the tags mapBindings used to find these views.
		rootLayout.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		dateText.setTag(null);
		timeText.setTag(null);
		valueText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 matches every mask in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both 4), so
			// the first pass fills all views.
			dirtyFlags = 4;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 92 :
				setNotification(((Notification) variable));
				break;
			case 55 :
				setHighlighted(((Boolean) variable));
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		String notificationTitle = null;
		String noticeSubtitle = null;
		String noticeTime = null;
		String notificationContent = null;
		boolean highlighted = false;
		synchronized (this) {
			// Snapshot and reset under the lock: a setter that runs during this pass sets a fresh
			// bit and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Notification notification = this.notification;
		Boolean highlighted1 = this.highlighted;
		// Masks 0x5 and 0x6 pair one variable's bit with the full-invalidation bit. Example: after
		// only setHighlighted the mask is 0x2, so 0x2 & 0x5 is 0 and the texts are left alone,
		// while 0x2 & 0x6 is 2 and the highlight is reapplied.
		if ((dirtyFlags & 0x5L) != 0) {
			
			// With a null notification the four strings stay null and are still written below,
			// which clears the texts.
			if ((notification != null)) {
				// read notification.description
				notificationContent = notification.getDescription();
				// read notification.deliveryAtDescriptionOfDay()
				noticeSubtitle = notification.deliveryAtDescriptionOfDay();
				// read notification.title
				notificationTitle = notification.getTitle();
				// read notification.deliveryAtDateTime()
				noticeTime = notification.deliveryAtDateTime();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			
			// safeUnbox turns a null Boolean into false, so an unset flag renders as not
			// highlighted.
			highlighted = ViewDataBinding.safeUnbox(highlighted1);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			
			// The underline is a constant, so it is applied only on a full invalidation.
			TextViewBindingAdaptersKt.setEnableUnderline(this.titleText, Boolean.TRUE);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			
			BindingAdapters.setHighlighted(this.titleText, highlighted);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			
			// subtitleText gets the day description, dateText the delivery date-time, timeText the
			// description as HTML and valueText the title.
			TextViewBindingAdapter.setText(this.subtitleText, noticeSubtitle);
			TextViewBindingAdapter.setText(this.dateText, noticeTime);
			TextViewBindingAdaptersKt.setHtmlText(this.timeText, notificationContent);
			TextViewBindingAdapter.setText(this.valueText, notificationTitle);
		}
	}
	
	@Override
	public void setHighlighted(Boolean Highlighted) {
		this.highlighted = Highlighted;
		// The field is written before the bit is set, so any pass that sees 0x2 reads the new
		// value.
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}
	
	@Override
	public void setNotification(Notification Notification) {
		this.notification = Notification;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(92);
		super.requestRebind();
	}
}
