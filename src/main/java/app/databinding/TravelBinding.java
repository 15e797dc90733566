/*
 * Abstract data-binding base for a travel card: it exposes text views for origin, destination,
 * date, price, status, amount and type, the bindings of three included layouts, and four @Bindable
 * variables, a Travel plus three click listeners named A, B and C, whose setters a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Travel;

public abstract class TravelBinding extends ViewDataBinding {
	
	
	public abstract void setTravel(Travel travel);
	
	public abstract void setClickListenerC(View.OnClickListener clickListenerC);
	
	public abstract void setClickListenerB(View.OnClickListener clickListenerB);
	
	public abstract void setClickListenerA(View.OnClickListener clickListenerA);
	
	public final TextView originText;
	public final TextView destinationText;
	public final TextView dateText;
	public final TextView priceText;
	public final TextView statusText;
	public final TextView amountText;
	/**
	 * Bindings of included layouts, kept as fields so callers can reach the views and variables
	 * inside them through this binding.
	 */
	public final TravelInfoBinding headerBinding;
	public final SchedulingCardBinding footerBinding;
	public final TextView typeText;
	public final ImageTextBinding contactBinding;
	/**
	 * The three listeners are independent slots; nothing here ties A, B or C to a particular view,
	 * so check the layout before swapping them.
	 */
	@Bindable
	public View.OnClickListener mClickListenerA;
	@Bindable
	public Travel mTravel;
	@Bindable
	public View.OnClickListener mClickListenerB;
	@Bindable
	public View.OnClickListener mClickListenerC;
	public TravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline amountGuideline, Guideline footerGuideline, TextView originText,
			TextView destinationText, TextView dateText, TextView priceText, TextView statusText,
			TextView amountText, TextView typeText, View origin, View progressBar,
			TravelInfoBinding headerBinding, SchedulingCardBinding footerBinding,
			ImageTextBinding contactBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.originText = originText;
		this.destinationText = destinationText;
		this.dateText = dateText;
		this.priceText = priceText;
		this.statusText = statusText;
		this.amountText = amountText;
		this.typeText = typeText;
		this.headerBinding = headerBinding;
		this.footerBinding = footerBinding;
		this.contactBinding = contactBinding;
		
	}
	
}
