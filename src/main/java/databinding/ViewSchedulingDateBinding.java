package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.databinding.SchedulingCardBinding;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.domain.model.travel.Scheduling;

/**
 * Binding of view_scheduling_date, the card with a scheduling's date and time: the date, the time,
 * an optional line below (subtitle) and the card's click. The card has no included rows.
 */
public class ViewSchedulingDateBinding extends SchedulingCardBinding {
    private long mDirtyFlags = -1;

    public ViewSchedulingDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewSchedulingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], null, null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        invalidateAll();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        invalidateAll();
    }

    @Override
    public void setScheduling(Scheduling scheduling) {
        this.scheduling = scheduling;
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Scheduling scheduling = this.scheduling;
        this.titleText.setText(scheduling != null ? scheduling.dateSchedulingDateFormat() : null);
        this.priceText.setText(scheduling != null ? scheduling.dateSchedulingTimeFormat() : null);
        this.detailText.setText(subtitle);
        BindingAdapters.setVisible(this.detailText, subtitle != null);
        this.card.setOnClickListener(firstClickListener);
        this.card.setEnabled(enabled == null || enabled);
    }
}
