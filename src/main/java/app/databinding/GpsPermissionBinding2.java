/*
 * Binds an action sheet that shows one of three panels chosen by the action model. DATA shows a
 * yes/no question with icon and label, GPS_DISABLED shows an included location-request layout, and
 * GPS_PERMISSION shows an included permission layout. Both included bindings are held as children,
 * so invalidation, pending checks, lifecycle owner and executeBindings are passed on to them.
 * Setters mark dirty bits and request a rebind. executeBindings recomputes visibilities when the
 * action model changes and wires listeners on a full refresh. Clicks reach onClick, which logs an
 * analytics event and either records the user's scheduling choice or asks the step model for
 * location access.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.journey.SyroVexViewModel;
import scheduling.SyroVexControl;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;

import br.com.dalderia.R;

public class GpsPermissionBinding2 extends ActionSheetBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // View 1 hosts two included layouts stored at binding indices 6 and 7, out of 10 slots;
        // the guidelines below take slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_page_location_request", "view_page_location_permission"},
            new int[] {6, 7},
            new int[] {R.layout.view_page_location_request,
                R.layout.view_page_location_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
    }

    public final View.OnClickListener permissionEnableClickListener;
    public final View.OnClickListener noClickListener;
    public final View.OnClickListener gpsEnableClickListener;
    public final View.OnClickListener yesClickListener;

    // Dirty flags: 0x1 mLocationPermissionConfig, 0x2 mLocationRequest, 0x4 actionModel, 0x8 stepModel, 0x10 all bindings.
    public long mDirtyFlags = -1L;

    public GpsPermissionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GpsPermissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        , (AppCompatButton) bindings[5]
        , (AppCompatButton) bindings[4]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (ActionButtonsBinding) bindings[6]
        , (ClickableBindingBase) bindings[7]
        );
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        this.iconView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.labelText.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.mLocationRequest);
        setContainedBinding(this.mLocationPermissionConfig);
        setRootTag(root);
        // Ids for onClick: 1 is the yes button, 2 the no button, 3 the primary action of the
        // location-request panel and 4 the right-hand action of the permission panel.
        permissionEnableClickListener = new ClickHandler(this, 4);
        noClickListener = new ClickHandler(this, 2);
        gpsEnableClickListener = new ClickHandler(this, 3);
        yesClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The children are invalidated as well so their own
                // views rebind in the next pass.
                mDirtyFlags = 0x10L;
        }
        mLocationRequest.invalidateAll();
        mLocationPermissionConfig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are then asked outside it, and each
        // keeps its own pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLocationRequest.hasPendingBindings()) {
            return true;
        }
        if (mLocationPermissionConfig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than 126 and 195 return false; a mismatched value type throws
            // ClassCastException at the cast.
            if (126 == variableId) {
                setActionModel((SyroVexControl.SchedulingSource) variable);
            }
            else if (195 == variableId) {
                setStepModel((SyroVexViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActionModel(SyroVexControl.SchedulingSource actionModel) {
        this.mActionModel = actionModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setStepModel(SyroVexViewModel stepModel) {
        // Bit 0x8 is in no mask in executeBindings, so the step model changes no view and is used
        // only when onClick reads it.
        this.mStepModel = stepModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mLocationRequest.setLifecycleOwner(lifecycleOwner);
        mLocationPermissionConfig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the permission panel and 1 is the request panel; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationPermissionConfig((ClickableBindingBase) object, fieldId);
            case 1 :
                return onChangeLocationRequest((ActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationPermissionConfig(ClickableBindingBase locationPermissionConfig, int fieldId) {
        // Only field id 0 from a child marks a bit. Bits 0x1 and 0x2 are in no executeBindings
        // mask; they keep hasPendingBindings true until the next pass, and the children rebind
        // through executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocationRequest(ActionButtonsBinding locationRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyroVexControl.SchedulingSource actionModel = mActionModel;
        boolean actionModelData = false;
        boolean actionModelGpsDisabled = false;
        boolean actionModelGpsPermission = false;
        int requestVisibility = 0;
        int permissionVisibility = 0;

        // 0x14 means action model changed (0x4) or full refresh (0x10). A null action model equals
        // none of the three values, so the DATA views and both panels all end up hidden.
        if ((dirtyFlags & 0x14L) != 0) {
                actionModelData = actionModel == SyroVexControl.SchedulingSource.DATA;
                actionModelGpsPermission = actionModel == SyroVexControl.SchedulingSource.GPS_PERMISSION;
                actionModelGpsDisabled = actionModel == SyroVexControl.SchedulingSource.GPS_DISABLED;
            if((dirtyFlags & 0x14L) != 0) {
                if(actionModelGpsPermission) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(actionModelGpsDisabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: GPS_DISABLED gives requestVisibility VISIBLE and permissionVisibility GONE,
            // and actionModelData stays false, so the four DATA views are hidden.
            permissionVisibility = actionModelGpsPermission ? View.VISIBLE : View.GONE;
            requestVisibility = actionModelGpsDisabled ? View.VISIBLE : View.GONE;
        }
        // Full refresh only: wires the yes/no buttons and both panel actions, and fills the
        // permission panel subtitle from a string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setOnClick(this.noButton, noClickListener);
            BindingAdapters.setOnClick(this.yesButton, yesClickListener);
            this.mLocationRequest.setPrimaryClickListener(gpsEnableClickListener);
            this.mLocationPermissionConfig.setSubtitle(getRoot().getResources().getString(R.string.gps_permission_description_journey_scheduling));
            this.mLocationPermissionConfig.setRightClickListener(permissionEnableClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setVisible(this.noButton, actionModelData);
            BindingAdapters.setVisible(this.yesButton, actionModelData);
            BindingAdapters.setVisible(this.iconView, actionModelData);
            BindingAdapters.setVisible(this.labelText, actionModelData);
            this.mLocationRequest.getRoot().setVisibility(requestVisibility);
            this.mLocationPermissionConfig.getRoot().setVisibility(permissionVisibility);
        }
        // The children bind after this binding has handed them their listeners and subtitle, so
        // those values reach their views in the same pass.
        executeBindingsOn(mLocationRequest);
        executeBindingsOn(mLocationPermissionConfig);
    }

    @Override
    public final void onClick(int sourceView, View view) {
        // The step model is read once; with none set, every click is ignored. Ids 1 and 2 log
        // their event, store true or false as the scheduling flag, then continue scheduling. Ids 3
        // and 4 request location access first and log afterwards.
        SyroVexViewModel stepModel = mStepModel;
        switch(sourceView) {
            case 2: {
                if (stepModel != null) {
                    stepModel.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_AETPERMISSION_NO_CLICK, java.util.Collections.emptyMap());
                    stepModel.getSchedulingControl().setSchedulingFlag(false);
                    stepModel.continueScheduling();
                }
                break;
            }
            case 4: {
                if (stepModel != null) {
                    stepModel.requestLocationAccess();
                    stepModel.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_PERMISSION_ENABLE_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
            case 3: {
                if (stepModel != null) {
                    stepModel.requestLocationAccess();
                    stepModel.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_GPSDISABLE_ENABLE_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
            case 1: {
                if (stepModel != null) {
                    stepModel.getAnalyticsTracker().trackEvent(AnalyticsEvent.DYSCHEDULING_AETPERMISSION_YES_CLICK, java.util.Collections.emptyMap());
                    stepModel.getSchedulingControl().setSchedulingFlag(true);
                    stepModel.continueScheduling();
                }
                break;
            }
        }
    }
}
