/*
 * Binds a journey result screen: a scroll view with a title, a status panel (includedStatus, from
 * view_journey_calc_scheduling_date) and confirm and cancel buttons. setSyroVexResult and
 * setSchedulingFilter store their value, mark a bit and request a rebind. executeBindings clears
 * the bits under the lock, attaches the two click listeners on a full refresh and passes the
 * result to the status panel. Button clicks reach onClick, which logs an analytics event and then
 * sends a journey action through schedulingFilter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.journey.SyroVexViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.journey.SyroVexResult;

/**
 * Flag bits: 0x1 is an includedStatus change, 0x2 syroVexResult, 0x4 schedulingFilter,
 * and 0x8 full invalidation. The mask 0xa in executeBindings is 0x8 | 0x2.
 */
public class SyroVexBinding extends SyroVexBindingBase implements ClickHandler.Listener {

    /**
     * Nine slots: the container at slot 1 includes the status panel into slot 4, and viewIds
     * places the views found by id into slots 5 to 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1,
                new String[] {"view_journey_calc_scheduling_date"},
                new int[] {4},
                new int[] {R.layout.view_journey_calc_scheduling_date});
        viewIds =
                new SparseIntArray();
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.bottom_area, 6);
        viewIds.put(R.id.guideline_left, 7);
        viewIds.put(R.id.guideline_right, 8);
    }


    @NonNull
    public final View.OnClickListener changeClickListener;
    @NonNull
    public final View.OnClickListener confirmClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public SyroVexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private SyroVexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the status panel. Slot 0 is the root
        // scroll view, 2 and 3 are the two buttons, and 6 is the bottom area.
        super(bindingComponent, root, 1, (View) bindings[6], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3], (Guideline) bindings[7], (Guideline) bindings[8],
                (TextView) bindings[5], (JourneyResultBindingBase) bindings[4]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.includedStatus);
        setRootTag(root);
        // Ids 0x2 and 0x1 are the cases onClick switches on; the change handler goes on
        // cancelButton and the confirm handler on confirmButton.
        this.changeClickListener = new ClickHandler(this, 0x2);
        this.confirmClickListener = new ClickHandler(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone reaches both branches of executeBindings, since the 0xa mask also contains
            // it.
            dirtyFlags = 0x8L;
        }
        this.includedStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 140 is the result and 195 the view model; any other id returns false.
        if (140 == variableId) {
            setSyroVexResult((SyroVexResult) variable);
        }
        else if (195 == variableId) {
            setSchedulingFilter((SyroVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSyroVexResult(@Nullable SyroVexResult syroVexResult) {
        this.mSyroVexResult = syroVexResult;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setSchedulingFilter(@Nullable SyroVexViewModel schedulingFilter) {
        this.mSchedulingFilter = schedulingFilter;
        synchronized(this) {
            // No mask tests 0x4. The view model is read only when a button is clicked, so a new
            // one takes effect without any view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedStatus((JourneyResultBindingBase) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedStatus(JourneyResultBindingBase JourneyResultBindingBase, int fieldId) {
        // Only fieldId 0, a change of the whole status panel object, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SyroVexResult syroVexResult = this.mSyroVexResult;

        // Listeners are attached only on a full refresh; they are final fields, so later passes
        // need not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.confirmButton, this.confirmClickListener);
            BindingAdapters.setOnClick(this.cancelButton, this.changeClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedStatus.setResult(syroVexResult);
        }
        // The panel runs its pending bindings after setResult, so the new result shows in this
        // same pass.
        executeBindingsOn(includedStatus);
    }

    @Override
    public final void onClick(int sourceViewId, View v) {
        // Id 0x1, given to confirmClickListener, logs the confirm event with an empty parameter
        // map and then sends LoadData. Id 0x2, from cancelButton, logs the change event and sends
        // ShowError. Without a schedulingFilter neither case does anything, and other ids fall
        // through the switch.
        switch(sourceViewId) {
        case 0x2: {
            SyroVexViewModel schedulingFilter = this.mSchedulingFilter;
            if (schedulingFilter != null) {
                schedulingFilter.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_ETA_CHANGE_CLICK, java.util.Collections.emptyMap());
                schedulingFilter.getActionEvents().send(SyroVexViewModel.JourneyAction.ShowError.INSTANCE);
            }
            break;
        }
        case 0x1: {
            SyroVexViewModel schedulingFilter = this.mSchedulingFilter;
            if (schedulingFilter != null) {
                schedulingFilter.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_ETA_CONFIRM_CLICK, java.util.Collections.emptyMap());
                schedulingFilter.getActionEvents().send(SyroVexViewModel.JourneyAction.LoadData.INSTANCE);
            }
            break;
        }
        }
    }

}
