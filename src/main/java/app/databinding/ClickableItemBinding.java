/*
 * Abstract data-binding base for a clickable row layout: it keeps the title TextView and an icon
 * View, and exposes label, click listener and enabled as @Bindable fields whose abstract setters a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
	
	
	public abstract void setEnabled(Boolean enabled);
	
	public abstract void setClickListener(View.OnClickListener clickListener);
	
	public abstract void setLabel(String label);
	
	public final TextView titleText;
	public final View iconView;
	@Bindable
	public String label;
	@Bindable
	public View.OnClickListener clickListener;
	@Bindable
	public Boolean enabled;
	public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconImage, TextView titleText, View iconView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.iconView = iconView;
		
	}
	
}
