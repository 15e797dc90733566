/*
 * Shows a truck tractor summary whose tractor card is an included layout bound through
 * truckSelector. On a full pass, executeBindings wires the confirm button and the card's click,
 * and gives the card an icon and a fixed string as its plate text. On a form change it hands the
 * TruckTractorForm in mTruckTractorForm to the card. Every pass ends by running the card's own
 * pending bindings. Card taps (source 1) turn on edit mode, post GoToTruckTractorPlate and log an
 * edit event; confirm taps (source 2) post ShowVehicleEvent and log a confirm event.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the card so it stays in
 * step.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.resources.DrawableResolver;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.TruckTractorForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

public class TruckTractorRegisterBinding extends TruckTractorFormBinding3 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count; the include sits inside slot 1, the formContainer, and
        // its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"view_truck_tractor"}
            , new int[] {3}
            , new int[] { R.layout.view_truck_tractor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_truck_tractor_register, 4);
        sViewsWithIds.put(R.id.tv_subtitle_truck_tractor_register, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // included layout
    public final TractorFormBindingBase truckSelector;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public TruckTractorRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings place the included layout's binding, not a view, in
        // slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TruckTractorRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (NestedScrollView) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                );
        this.submitButton.setTag(null);
        this.formContainer.setTag(null);
        this.truckSelector = (TractorFormBindingBase) bindings[3];
        // Links the card to this binding as its container, so rebind requests from the card go
        // through this binding.
        setContainedBinding(this.truckSelector);
        this.formScroll.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The state is read at click time; with none set, the tap does nothing.
                final TruckRegisterViewModel tractorFormState = mTractorFormState;
                boolean tractorFormStateJavaLangObjectNull = (tractorFormState) != (null);
                if (tractorFormStateJavaLangObjectNull) {
                    // Edit mode is set before the action is posted, so an observer of the action
                    // already sees edit mode on.
                    tractorFormState.setEditMode(true);
                    tractorFormState.getActionEvents().setValue(new TruckRegisterViewModel.TruckRegisterAction.GoToTruckTractorPlate(true));
                    tractorFormState.getAnalytics().trackEvent(AnalyticsEvent.VEHICLE_TRUCKOVERVIEW_EDIT_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
            case 2: {
                final TruckRegisterViewModel tractorFormState = mTractorFormState;
                boolean tractorFormStateJavaLangObjectNull = (tractorFormState) != (null);
                if (tractorFormStateJavaLangObjectNull) {
                    tractorFormState.getActionEvents().setValue(TruckRegisterViewModel.TruckRegisterAction.ShowVehicleEvent.INSTANCE);
                    tractorFormState.getAnalytics().trackEvent(AnalyticsEvent.VEHICLE_TRUCKOVERVIEW_CONFIRM_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // truckTractorForm
        TruckTractorForm truckTractorForm = mTruckTractorForm;

        // The icon, click listener and plate text depend on no variable, so they are set once per
        // full pass; the icon is resolved from the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.secondClickListener);
            BindingAdapters.setEnabled(this.formContainer, true);
            // getRoot().getContext()
            Context rootContext = getRoot().getContext();
            Drawable truckTractorIcon = DrawableResolver.getDrawable(rootContext, R.drawable.ic_truck_tractor);

            this.truckSelector.setIcon(truckTractorIcon);
            this.truckSelector.setClickListener(this.firstClickListener);
            this.truckSelector.setPlate(getRoot().getResources().getString(R.string.title_truck_tractor_my_truck));
        }
        // Mask 0x5 means the form changed (0x1) or a full pass is due (0x4); a new form state
        // (0x2) alone changes nothing here, because it is read only in onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.truckSelector.setForm(truckTractorForm);
        }
        // Runs outside every flag check, so the card applies the values just set on it, and any of
        // its own pending work, in this same pass.
        executeBindingsOn(truckSelector);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so a full pass here also rebuilds the card.
        truckSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, even when this binding's own bits are
        // clear.
        if (truckSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the card shares this binding's lifecycle owner.
        truckSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 187 and 195 are accepted; others return false.
        if (187 == variableId) {
            setTruckTractorForm((TruckTractorForm) variable);
        }
        else if (195 == variableId) {
            setFormState((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruckTractorForm(TruckTractorForm truckTractorForm) {
        this.mTruckTractorForm = truckTractorForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setFormState(TruckRegisterViewModel tractorFormState) {
        this.mTractorFormState = tractorFormState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed at this level; the card's values reach it through setForm.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): truckTractorForm
        flag 1 (0x2L): tractorFormState
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
