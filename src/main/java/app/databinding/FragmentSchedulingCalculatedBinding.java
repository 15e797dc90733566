/*
 * Binds a scheduling layout to a Travel and a TravelViewModel. The setters record each change as a
 * bit in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes values into the views. The travel's scheduling supplies the permission yes/no text, the
 * formatted arrival estimate, the distance and the client name in the title, and it also feeds the
 * footer, a nested SchedulingCardBinding whose own changes mark this binding dirty. The action
 * button and the icon share one click path: it reports an analytics close event and then posts a
 * Reset event to the view model.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.travel.Scheduling;
import br.com.dalderia.domain.model.travel.Travel;

import app.analytics.AnalyticsEvent;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.travel.TravelViewModel;

public class FragmentSchedulingCalculatedBinding extends TravelMenuBinding implements ClickHandler.Listener {

    /**
     * The include table has 13 slots. The view_scheduling_date layout is included inside the view
     * at binding index 1 and stored at index 9, which is why bindings[9] is cast to
     * SchedulingCardBinding in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[]{"view_scheduling_date"},
            new int[]{9},
            new int[]{R.layout.view_scheduling_date});
        // Views with no binding expressions are found by id and placed at array indexes 10 to 12,
        // so the title and both guidelines reach the superclass constructor.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 10);
        VIEW_IDS.put(R.id.guideline_left, 11);
        VIEW_IDS.put(R.id.guideline_right, 12);
    }


    /**
     * Bit 0x8 stands for the one-time setup of listeners, labels and icons. Every read and write
     * of this field is done under this object's monitor, so setters on other threads cannot lose
     * bits.
     */
    public long dirtyFlags = -1;

    /**
     * mCallback3 carries source id 2 and is attached to the action button. mCallback4 carries id 1
     * and is attached to the icon. Both ids arrive in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public FragmentSchedulingCalculatedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array, using the include table and
        // the id table to place each view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, VIEW_IDS));
    }

    private FragmentSchedulingCalculatedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which matches the single footer field
        // handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView) bindings[3]
                , (br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView) bindings[5]
                , (br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (SchedulingCardBinding) bindings[9]
        );
        // mapBindings located these views through their tags. Now that the views are held in
        // fields, the tags are cleared.
        this.actionButton.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers footer as a child binding, so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.footer);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        // This must run after both callbacks are assigned, because the first executeBindings
        // attaches mCallback3 and mCallback4 under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 alone makes executeBindings run the setup
            // block and also both travel blocks, whose mask 0xc includes 0x8, so every view is
            // refreshed.
            dirtyFlags = 0x8L;
        }
        // The footer keeps its own flags, so it must be invalidated separately.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this object still has bits set or if the footer has work of
            // its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 195 and 182 select travelState and travel. Any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (195 == variableId) {
            setTravelState((TravelViewModel) variable);
        }
        else if (182 == variableId) {
            setTravel((Travel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTravelState(TravelViewModel TravelState) {
        // Bit 0x2 is not tested by any block in executeBindings. mTravelState is read only when a
        // click arrives.
        this.mTravelState = TravelState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setTravel(Travel Travel) {
        // Bit 0x4 falls inside mask 0xc, so a new Travel recomputes all three item texts, the
        // title and the footer's scheduling.
        this.mTravel = Travel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer receives the same lifecycle owner as this binding.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is observed. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((SchedulingCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(SchedulingCardBinding Footer, int fieldId) {
        // Only fieldId 0 sets bit 0x1. No block tests 0x1, but the bit keeps hasPendingBindings
        // true, and the footer is executed on every pass anyway.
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
        // The flags are copied and zeroed together under the lock. A setter that runs during the
        // bind therefore sets fresh bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Travel travel = this.mTravel;
        java.lang.Boolean travelSchedulingAetPermission = null;
        java.lang.String secondItemJavaLangStringResourcesGetStringRString1TravelSchedulingCalculatedArrivalEstimateDateCalculatedEtaDate = null;
        boolean travelSchedulingAetPermissionUnboxed = false;
        java.lang.String travelSchedulingClientName = null;
        java.lang.String travelSchedulingCalculatedArrivalEstimateDateFirstItemResourcesGetStringRStringYesNo = null;
        java.lang.String travelSchedulingDistanceFormat = null;
        java.lang.String travelSchedulingCalculatedArrivalEstimateDate = null;
        Scheduling travelSchedulingJavaLangObjectNull = null;
        java.lang.String travelSchedulingCalculatedArrivalEstimateDateCalculatedEtaTime = null;

        // Mask 0xc means travel changed (0x4) or setup is pending (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // A null travel leaves scheduling null. All strings then stay null, and the null
                // aetPermission unboxes to false, so the first item shows the "no" string.
                if (travel != null) {
                    // read travel.scheduling
                    travelSchedulingJavaLangObjectNull = travel.getScheduling();
                }


                // For example, a scheduling whose getAetPermission returns Boolean.TRUE unboxes to
                // true, and the first item gets R.string.yes. The second item formats its resource
                // string with the date first and the time second. Either of these may be null.
                if (travelSchedulingJavaLangObjectNull != null) {
                    // read travel.scheduling.distanceFormat
                    travelSchedulingDistanceFormat = travelSchedulingJavaLangObjectNull.getDistanceFormat();
                    // read travel.scheduling.arrivalEstimateDateFormat
                    travelSchedulingCalculatedArrivalEstimateDate = travelSchedulingJavaLangObjectNull.arrivalEstimateDateFormat();
                    // read travel.scheduling.aetPermission
                    travelSchedulingAetPermission = travelSchedulingJavaLangObjectNull.getAetPermission();
                    // read travel.scheduling.clientName
                    travelSchedulingClientName = travelSchedulingJavaLangObjectNull.getClientName();
                    // read travel.scheduling.arrivalEstimateDateTimeFormat
                    travelSchedulingCalculatedArrivalEstimateDateCalculatedEtaTime = travelSchedulingJavaLangObjectNull.arrivalEstimateDateTimeFormat();
                }


                // read travel.scheduling.aetPermission.unboxed
                travelSchedulingAetPermissionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(travelSchedulingAetPermission);


                // read travel.scheduling.aetPermission.unboxed ? @string/yes : @string/no
                travelSchedulingCalculatedArrivalEstimateDateFirstItemResourcesGetStringRStringYesNo = ((travelSchedulingAetPermissionUnboxed) ? (this.firstItem.getResources().getString(R.string.yes)) : (this.firstItem.getResources().getString(R.string.no)));


                // read @string/scheduling_calculated_arrival_estimate_date
                secondItemJavaLangStringResourcesGetStringRString1TravelSchedulingCalculatedArrivalEstimateDateCalculatedEtaDate = this.secondItem.getResources().getString(R.string.scheduling_calculated_arrival_estimate_date, travelSchedulingCalculatedArrivalEstimateDate, travelSchedulingCalculatedArrivalEstimateDateCalculatedEtaTime);
        }
        // This block runs only on a pass after invalidateAll. None of the values it sets depend on
        // the bound variables.
        if ((dirtyFlags & 0x8L) != 0) {

                // A click on the action button arrives as source id 2.
                BindingAdapters.setOnClick(this.actionButton, mCallback3);
                this.firstItem.setDividerColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.firstItem, R.color.veryLightGrey));
                this.firstItem.setLabel(this.firstItem.getResources().getString(R.string.scheduling_calculated_aet_permission));
                this.secondItem.setDividerColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.secondItem, R.color.veryLightGrey));
                this.secondItem.setLabel(this.secondItem.getResources().getString(R.string.scheduling_calculated_arrival_estimate));
                this.thirdItem.setDividerColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.thirdItem, R.color.veryLightGrey));
                this.thirdItem.setLabel(this.thirdItem.getResources().getString(R.string.scheduling_calculated_distance));
                // A click on the icon arrives as source id 1.
                BindingAdapters.setOnClick(this.iconView, mCallback4);
                // The subtitle gets the ic_small_info drawable, a null second argument and the
                // margin_24 dimension through setCompoundIcons.
                TextViewBindingAdaptersKt.setCompoundIcons(this.subtitleView, AppCompatResources.getDrawable(this.subtitleView.getContext(), R.drawable.ic_small_info), null, this.subtitleView.getResources().getDimension(R.dimen.margin_24));
        }
        // This uses the same mask as the computation above, so every local used here was filled on
        // this pass.
        if ((dirtyFlags & 0xcL) != 0) {

                this.firstItem.setText(travelSchedulingCalculatedArrivalEstimateDateFirstItemResourcesGetStringRStringYesNo);
                this.secondItem.setText(secondItemJavaLangStringResourcesGetStringRString1TravelSchedulingCalculatedArrivalEstimateDateCalculatedEtaDate);
                this.thirdItem.setText(travelSchedulingDistanceFormat);
                // The client name is passed between two fixed strings, together with a further
                // string and the darkGrey color, all read from the title view's resources.
                TextViewBindingAdaptersKt.setThreePartText(this.titleView, this.titleView.getResources().getString(R.string.scheduling_first_client_info), travelSchedulingClientName, this.titleView.getResources().getString(R.string.scheduling_end_client_info), this.titleView.getResources().getString(R.string.scheduling_info_when_client_empty), androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, R.color.darkGrey));
                // The footer receives the scheduling even when it is null. Its own bit is then set
                // the next time it executes.
                this.footer.setScheduling(travelSchedulingJavaLangObjectNull);
        }
        // This runs on every pass whatever the flags are, so pending footer changes are always
        // applied.
        executeBindingsOn(footer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // travelState != null
        boolean travelStateJavaLangObjectNull2 = false;
        // travelState
        TravelViewModel travelState = this.mTravelState;



        // A snapshot of mTravelState is taken once above. If it is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                // travelState != null
                travelStateJavaLangObjectNull2 = (travelState) != (null);
                if (travelStateJavaLangObjectNull2) {


                    // track the close click, then send the reset event
                    travelState.getAnalytics().trackEvent(AnalyticsEvent.SCHEDULE_ETADETAILS_CLOSE_CLICK, java.util.Collections.emptyMap());
                    // The close event is tracked first with an empty property map, and then Reset
                    // is set on the events holder.
                    travelState.getEvents().setValue(TravelViewModel.TravelEvent.Reset.INSTANCE);
                }
                break;
            }
            // Source 1 is the icon. It follows the same path as source 2.
            case 1: {
                // travelState != null
                travelStateJavaLangObjectNull2 = (travelState) != (null);
                if (travelStateJavaLangObjectNull2) {


                    // track the close click, then send the reset event
                    travelState.getAnalytics().trackEvent(AnalyticsEvent.SCHEDULE_ETADETAILS_CLOSE_CLICK, java.util.Collections.emptyMap());
                    travelState.getEvents().setValue(TravelViewModel.TravelEvent.Reset.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): travelState
        flag 2 (0x4L): travel
        flag 3 (0x8L): null
    flag mapping end*/
}
