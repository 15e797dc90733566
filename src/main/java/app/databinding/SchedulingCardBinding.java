/*
 * Exposes a scheduling card with three text views and two included bindings, and carries a
 * Scheduling, two click listeners, a boxed enabled flag and a subtitle as bindable values. A
 * concrete subclass must implement the five abstract setters, and with no getters the values are
 * read from the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Scheduling;

public abstract class SchedulingCardBinding extends ViewDataBinding {

    public final CardView card;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView detailText;
    public final ClickableItemBinding actions;
    public final ClickableBinding footer;

    @Bindable
    public View.OnClickListener mSecondClickListener;
    /**
     * Boxed Boolean, so it can be null as well as true or false; check for null before unboxing.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public Scheduling mScheduling;
    @Bindable
    public View.OnClickListener mFirstClickListener;
    @Bindable
    public String mSubtitle;

    public SchedulingCardBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 CardView cardView,
                                 TextView TextView2,
                                 TextView TextView3,
                                 TextView TextView4,
                                 ClickableItemBinding ClickableItemInclude,
                                 ClickableBinding FooterInclude) {
        // TextView2, TextView3 and TextView4 become titleText, priceText and detailText. The two
        // includes become actions and footer, which give access to their own views and variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.titleText = TextView2;
        this.priceText = TextView3;
        this.detailText = TextView4;
        this.actions = ClickableItemInclude;
        this.footer = FooterInclude;
    }

    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

    public abstract void setScheduling(Scheduling scheduling);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

}
