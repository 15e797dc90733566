/*
 * Abstract data-binding base for a truck type item: it keeps an icon image and name and
 * description text views, and exposes a TruckType, a label and an icon Drawable as @Bindable
 * variables whose setters a concrete subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.TruckType;

public abstract class TruckTypeBinding2 extends ViewDataBinding {
	
	
	public abstract void setIcon(Drawable icon);
	
	public abstract void setLabel(String label);
	
	public abstract void setTruckType(TruckType truckType);
	
	public final TextView nameText;
	public final TextView descriptionText;
	public final AppCompatImageView iconView;
	@Bindable
	public TruckType mTruckType;
	@Bindable
	public String mLabel;
	/**
	 * Null until assigned; there are no getters, so read the fields directly.
	 */
	@Bindable
	public Drawable mIcon;
	public TruckTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconImage, TextView nameText, TextView descriptionText) {
		super(_bindingComponent, _root, _localFieldCount);
		// The iconImage parameter is stored as iconView.
		this.iconView = iconImage;
		this.nameText = nameText;
		this.descriptionText = descriptionText;
		
	}
	
}
