/*
 * Shows when the scheduling of a Travel was last updated, on one of two TextViews chosen by
 * whether the travel is cached. Bit 0x1 marks a new Travel and bit 0x2 a full invalidation. Either
 * bit reformats the date and time text and sets which view is visible, while only 0x2 sets the
 * compound icons.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.travel.Scheduling;
import br.com.dalderia.domain.model.travel.Travel;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class SchedulingUpdateBinding extends TravelInfoBinding {

    public long dirtyFlags;

    public SchedulingUpdateBinding(DataBindingComponent bindingComponent, View view) {
        // No viewIdIndex is passed, because all three slots (the root and the two text views) are
        // bound views that mapBindings finds by their tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SchedulingUpdateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.departureText.setTag(null);
        this.destinationText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 0x2, so a full invalidation also sets the
            // icons, which do not depend on the travel.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 182 is handled. Any other id returns false, so the caller knows this layout does
        // not declare that variable.
        if (182 == variableId) {
            setTravel((Travel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTravel(Travel Travel) {
        this.mTravel = Travel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Travel travel = this.mTravel;
        boolean travelCached = false;
        Scheduling travelScheduling = null;
        java.lang.String travelSchedulingLastUpdateTimeFormat = null;
        boolean travelNotCached = false;
        java.lang.String travelSchedulingLastUpdateDateFormat = null;
        java.lang.String stringValueDestinationText3 = null;
        java.lang.String stringValueDepartureText3 = null;

        // 0x3 matches either a new travel (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null travel, travelCached stays false and travelScheduling stays null.
                // The departure text is then shown, and both format arguments are null.
                if (travel != null) {
                    // read travel.cached
                    travelCached = travel.isCached();
                    // read travel.scheduling
                    travelScheduling = travel.getScheduling();
                }


                // read !travel.cached
                travelNotCached = !travelCached;

                if (travelScheduling != null) {
                    // read travel.scheduling.lastUpdateTimeFormat()
                    travelSchedulingLastUpdateTimeFormat = travelScheduling.lastUpdateTimeFormat();
                    // read travel.scheduling.lastUpdateDateFormat()
                    travelSchedulingLastUpdateDateFormat = travelScheduling.lastUpdateDateFormat();
                }
                // read @string/scheduling_date_and_time
                stringValueDestinationText3 = destinationText.getResources().getString(R.string.scheduling_date_and_time, travelSchedulingLastUpdateDateFormat, travelSchedulingLastUpdateTimeFormat);
                // read @string/scheduling_date_and_time
                stringValueDepartureText3 = departureText.getResources().getString(R.string.scheduling_date_and_time, travelSchedulingLastUpdateDateFormat, travelSchedulingLastUpdateTimeFormat);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one of the two views is visible. A travel that is not cached shows
            // departureText with the updated label, and a cached travel shows destinationText with
            // the last-updated label.
            BindingAdapters.setVisible(this.departureText, travelNotCached);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.departureText, this.departureText.getResources().getString(R.string.scheduling_updated), stringValueDepartureText3);
            BindingAdapters.setVisible(this.destinationText, travelCached);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.destinationText, this.destinationText.getResources().getString(R.string.scheduling_last_updated), stringValueDestinationText3);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets its own drawable and padding dimension: the clock icon with margin_16
            // on departure, and the warning icon with margin_24 on destination.
            TextViewBindingAdaptersKt.setCompoundIcons(this.departureText, AppCompatResources.getDrawable(this.departureText.getContext(), R.drawable.ic_clock_light_grey), null, this.departureText.getResources().getDimension(R.dimen.margin_16));
            TextViewBindingAdaptersKt.setCompoundIcons(this.destinationText, AppCompatResources.getDrawable(this.destinationText.getContext(), R.drawable.ic_small_warring), null, this.destinationText.getResources().getDimension(R.dimen.margin_24));
        }
    }
}
