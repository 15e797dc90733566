/*
 * Abstract data-binding base for a trader card: it exposes the card container, a name TextView and
 * an action button, and a @Bindable Trader whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Trader;

public abstract class TraderBinding extends ViewDataBinding {
	
	
	public abstract void setTrader(Trader trader);
	
	public final AppCompatButton actionButton;
	public final CardView container;
	public final TextView nameText;
	/**
	 * Null until assigned; read it directly, as there is no getter.
	 */
	@Bindable
	public Trader trader;
	public TraderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton actionButton, CardView container, TextView nameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.container = container;
		this.nameText = nameText;
		
	}
	
}
