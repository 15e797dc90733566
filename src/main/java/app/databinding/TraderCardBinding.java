/*
 * Binds a card showing a trader's name and a quota button to a single Trader variable. setTrader
 * stores the trader, sets dirty bit 1 and requests a rebind. executeBindings then reads the name
 * and the quota flag and uses the flag to pick a name colour, a button tint, a button text colour
 * and a button label from resources. invalidateAll sets bit 2, which the same mask of 3 covers, so
 * a full refresh reruns the whole block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.Trader;

public class TraderCardBinding extends TraderBinding {

    public long dirtyFlags;

    public TraderCardBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is needed: all three slots (the root card at 0, the name text at 1 and the
        // action button at 2) are found by mapBindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TraderCardBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view, 0, (AppCompatButton) mapped[2], (CardView) mapped[0], (TextView) mapped[1]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String traderName = null;
        String actionText = null;
        boolean traderHasQuotaAvailable = false;
        int colorNameString = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the lock is released; a setTrader call during the pass sets bit 1 again
        // and triggers another pass.
        Trader trader = this.trader;

        if ((dirtyFlags & 3) != 0) {

            // With a null trader the flag stays false and the name stays null, so the card shows
            // the unavailable label and grey colours with no name.
            if (trader != null) {
                // read trader.hasQuotas
                traderHasQuotaAvailable = trader.getHasQuotas();
                // read trader.name
                traderName = trader.getName();
            }
            if ((dirtyFlags & 3) != 0) {
                if (traderHasQuotaAvailable) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                }
            }

            // read trader.hasQuotas ? @color/darkGrey : @color/lightGrey
            colorNameString = traderHasQuotaAvailable ? getColorFromResource(this.nameText, R.color.darkGrey) : getColorFromResource(this.nameText, R.color.lightGrey);
            // read trader.hasQuotas ? @color/veryLightOrange : @color/veryLightGrey2
            int drawableBackground = traderHasQuotaAvailable ? getColorFromResource(this.actionButton, R.color.veryLightOrange) : getColorFromResource(this.actionButton, R.color.veryLightGrey2);
            // read trader.hasQuotas ? @color/orange : @color/lightGrey
            int colorActionTextColor = traderHasQuotaAvailable ? getColorFromResource(this.actionButton, R.color.orange) : getColorFromResource(this.actionButton, R.color.lightGrey);
            // read trader.hasQuotas ? @string/quotas_available : @string/quotas_unavailable
            actionText = traderHasQuotaAvailable ? this.actionButton.getResources().getString(R.string.quotas_available) : this.actionButton.getResources().getString(R.string.quotas_unavailable);
            // setBackgroundTintList exists on View only from API 21, so older builds skip the tint
            // while the texts and colours still apply.
            if (getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(drawableBackground));
            }
            // Example: hasQuotas true gives darkGrey name text, a veryLightOrange button tint,
            // orange button text and the quotas_available label; false gives lightGrey,
            // veryLightGrey2, lightGrey and quotas_unavailable.
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setTextColor(colorActionTextColor);
            TextViewBindingAdapter.setText(this.nameText, traderName);
            this.nameText.setTextColor(colorNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so field changes never trigger a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setTrader(Trader trader) {
        this.trader = trader;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 180 must match the id that setVariable routes to setTrader.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    /**
     * Returns true only for id 180; any other id leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 180 :
                setTrader((Trader) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
