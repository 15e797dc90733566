/*
 * Binds the trailer registration overview screen to a trailer presentation state, three forms and
 * a registration view model. The screen has a title, a submit button and three included select
 * sections that share one layout. Setters and child changes OR bits into dirtyFlags under the lock
 * and request a rebind; executeBindings clears the bits and updates only the views each bit
 * covers. The state decides which step flags each section gets, whether the dolly and
 * second-trailer sections are enabled, the screen title and the submit text. Seven click handlers
 * route by source id to the view model's trailer register control or, for submit, to an action
 * event plus an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.freight.register.TruckTrailerViewModel;
import app.registration.TruckRegisterViewModel;
import app.resources.DrawableResolver;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.CompositionType;
import br.com.dalderia.domain.model.freight.TruckTractorForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class TruckTrailerFormBinding extends TruckTractorBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 2 holds three includes of the same layout, which become child bindings
        // at indices 4, 5 and 6; views 7 to 10 are located by their ids through VIEW_ID_MAP.
        INCLUDES.setIncludes(2,
                new String[]{"view_truck_trailer", "view_truck_trailer", "view_truck_trailer"},
                new int[]{4, 5, 6},
                new int[]{R.layout.view_truck_trailer, R.layout.view_truck_trailer, R.layout.view_truck_trailer});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_title_truck_trailer_register, 7);
        VIEW_ID_MAP.put(R.id.scroll, 8);
        VIEW_ID_MAP.put(R.id.guideline_left, 9);
        VIEW_ID_MAP.put(R.id.guideline_right, 10);
    }

    public final View.OnClickListener dollyAddClickListener;
    public final View.OnClickListener dollyRemoveClickListener;
    public final View.OnClickListener trailerOneAddClickListener;
    public final View.OnClickListener trailerOneRemoveClickListener;
    public final View.OnClickListener trailerTwoAddClickListener;
    public final View.OnClickListener trailerTwoRemoveClickListener;
    public final View.OnClickListener confirmClickListener;
    /**
     * Bits: 0x1, 0x2 and 0x4 for changes in the tractor, trailer and driver section children; 0x8
     * for setTrailer, 0x10 for the state, 0x20 for the view model, 0x40 for setTractor and 0x80
     * for setTruck; 0x100 for a full rebind.
     */
    public long dirtyFlags = -1L;

    public TruckTrailerFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private TruckTrailerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed child bindings, which matches the three onFieldChange
        // cases.
        super(bindingComponent, root, 3, (ProgressButton) bindings[3], (TruckSelectBinding) bindings[6], (TruckSelectBinding) bindings[4], (TruckSelectBinding) bindings[5], (ConstraintLayout) bindings[0], (Guideline) bindings[9], (Guideline) bindings[10], (NestedScrollView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7]);
        this.submitButton.setTag(null);
        setContainedBinding(this.driverSection);
        setContainedBinding(this.tractorSection);
        setContainedBinding(this.trailerSection);
        this.layoutRoot.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new ClickHandler(this, 7);
        // Source ids 1, 3 and 5 call onTrailerEditClick and ids 2, 4 and 6 call
        // onTrailerSelectClick, for trailer one, trailer two and the dolly in that order; id 7 is
        // submit.
        this.dollyAddClickListener = new ClickHandler(this, 5);
        this.trailerTwoAddClickListener = new ClickHandler(this, 3);
        this.trailerOneAddClickListener = new ClickHandler(this, 1);
        this.dollyRemoveClickListener = new ClickHandler(this, 6);
        this.trailerTwoRemoveClickListener = new ClickHandler(this, 4);
        this.trailerOneRemoveClickListener = new ClickHandler(this, 2);
        // Runs after all seven listeners exist, because the full rebind it schedules attaches them
        // to the sections and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, so narrower bits set earlier are
            // absorbed.
            dirtyFlags = 256L;
        }
        // The sections are invalidated too, so their own views are redrawn when executeBindingsOn
        // reaches them.
        this.tractorSection.invalidateAll();
        this.trailerSection.invalidateAll();
        this.driverSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three sections has pending changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tractorSection.hasPendingBindings()) {
            return true;
        }
        if (trailerSection.hasPendingBindings()) {
            return true;
        }
        if (driverSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false, and nothing is stored.
        if (189 == variableId) {
            setTrailer((TruckTractorForm) variable);
        } else if (125 == variableId) {
            setDriverState((TruckTrailerViewModel.TrailerPresentation) variable);
        } else if (195 == variableId) {
            setFormViewModel((TruckRegisterViewModel) variable);
        } else if (188 == variableId) {
            setTractor((TruckTractorForm) variable);
        } else if (190 == variableId) {
            setTruck((TruckTractorForm) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into truckForm, which executeBindings hands to the driver section under mask 0x108.
     */
    @Override
    public void setTrailer(TruckTractorForm Trailer) {
        this.truckForm = Trailer;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in mask 0x110, so a new state refreshes every state-driven view on the next
     * pass.
     */
    @Override
    public void setDriverState(TruckTrailerViewModel.TrailerPresentation DriverState) {
        this.stateModel = DriverState;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is never checked in executeBindings; the view model is read only at click time.
     */
    @Override
    public void setFormViewModel(TruckRegisterViewModel FormViewModel) {
        this.formViewModel = FormViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * The stored form goes to the tractor section under mask 0x140.
     */
    @Override
    public void setTractor(TruckTractorForm Tractor) {
        this.tractorForm = Tractor;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Stores into trailerForm, which goes to the trailer section under mask 0x180.
     */
    @Override
    public void setTruck(TruckTractorForm Truck) {
        this.trailerForm = Truck;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 map to the tractor, trailer and driver sections; each handler marks its
     * bit only for fieldId 0 and otherwise returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTractorSection((TruckSelectBinding) object, fieldId);
            case 1:
                return onChangeTrailerSection((TruckSelectBinding) object, fieldId);
            case 2:
                return onChangeDriverSection((TruckSelectBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTractorSection(TruckSelectBinding TractorSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrailerSection(TruckSelectBinding TrailerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDriverSection(TruckSelectBinding DriverSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tractorSection.setLifecycleOwner(lifecycleOwner);
        this.trailerSection.setLifecycleOwner(lifecycleOwner);
        this.driverSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; a setter that runs during binding sets its bit again
        // and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so every view written below sees the same values
        // within this pass.
        TruckTractorForm truckForm = this.truckForm;
        TruckTrailerViewModel.TrailerPresentation stateModel = this.stateModel;
        TruckTractorForm tractorForm = this.tractorForm;
        TruckTractorForm trailerForm = this.trailerForm;
        String titleString = null;
        // Nonzero when the state changed (0x10) or a full rebind is pending (0x100).
        long stateModelDirtyFlags = dirtyFlags & 0x110L;
        boolean stateModelEnableTrailerTwo;
        boolean trailerOneStepVisibility;
        boolean stateModelShowDollyStepTitle;
        boolean stateModelShowDollyStepTwo;
        boolean stateModelShowTrailerTwoStepTwo;
        String titleButtonString;
        boolean stateModelShowTrailerTwoStepTitle;
        String stateModelTitleTrailerOne;
        boolean stateModelEnableDolly;
        boolean stateModelShowRegisterTrailerOne;
        boolean stateModelIsValidButton;

        if (stateModelDirtyFlags != 0L) {
            // With no state, every state-derived flag is false and the trailer-one subtitle is
            // null, so the dolly and trailer-two sections get false enable flags and the submit
            // button is inactive.
            if (stateModel != null) {
                stateModelEnableTrailerTwo = stateModel.getEnableTrailerTwo();
                stateModelShowRegisterTrailerOne = stateModel.getShowRegisterTrailerOne();
                boolean stateModelShowTrailerTwo = stateModel.getShowTrailerTwo();
                // Example: showTrailerTwo true with showRegisterTrailerTwo false sets the
                // step-title flag true and the step-two flag false; with showTrailerTwo false,
                // both are false.
                stateModelShowTrailerTwoStepTitle = stateModelShowTrailerTwo && !stateModel.getShowRegisterTrailerTwo();
                // When a state exists this is always the complement of showRegisterTrailerOne, so
                // exactly one of the tractor section's third and fifth flags is true.
                trailerOneStepVisibility = !stateModelShowRegisterTrailerOne;
                stateModelIsValidButton = stateModel.isValidButton();
                stateModelTitleTrailerOne = stateModel.getTitleTrailerOne();
                boolean stateModelShowDolly = stateModel.getShowDolly();
                stateModelShowDollyStepTitle = stateModelShowDolly && !stateModel.getShowRegisterDolly();
                // The dolly pairs the same way: the title and step-two flags both need showDolly
                // and differ only in showRegisterDolly, so they are never both true.
                stateModelShowDollyStepTwo = stateModelShowDolly && stateModel.getShowRegisterDolly();
                stateModelShowTrailerTwoStepTwo = stateModelShowTrailerTwo && stateModel.getShowRegisterTrailerTwo();
                stateModelEnableDolly = stateModel.getEnableDolly();
            } else {
                stateModelShowTrailerTwoStepTwo = false;
                stateModelShowTrailerTwoStepTitle = false;
                stateModelEnableDolly = false;
                stateModelShowDollyStepTwo = false;
                stateModelShowDollyStepTitle = false;
                stateModelEnableTrailerTwo = false;
                stateModelShowRegisterTrailerOne = false;
                stateModelIsValidButton = false;
                trailerOneStepVisibility = false;
                stateModelTitleTrailerOne = null;
            }
            if (stateModelDirtyFlags != 0L) {
                dirtyFlags |= stateModelShowRegisterTrailerOne ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= stateModelIsValidButton ? 1024L : 512L;
            }
            // Computed even with a null state; showRegisterTrailerOne is then false, so the title
            // uses the trailer register subtitle string.
            titleString = this.titleText.getResources()
                    .getString(stateModelShowRegisterTrailerOne ? R.string.title_truck_tractor_register_hint : R.string.subtitle_truck_trailer_register);
            // Example: isValidButton true gives the it_is_all_right text and an active button;
            // false gives continue_text and an inactive button.
            if (stateModelIsValidButton) {
                titleButtonString = this.submitButton.getResources().getString(R.string.it_is_all_right);
            } else {
                titleButtonString = this.submitButton.getResources().getString(R.string.continue_text);
            }
        } else {
            // These defaults never reach the views, because the block that applies them needs the
            // same 0x110 mask.
            titleButtonString = null;
            stateModelTitleTrailerOne = null;
            stateModelShowRegisterTrailerOne = false;
            stateModelShowDollyStepTwo = false;
            stateModelShowDollyStepTitle = false;
            stateModelEnableTrailerTwo = false;
            stateModelShowTrailerTwoStepTitle = false;
            stateModelShowTrailerTwoStepTwo = false;
            stateModelIsValidButton = false;
            stateModelEnableDolly = false;
            trailerOneStepVisibility = false;
        }

        // One-time setup on a full rebind: the submit listener, plus the fixed icon, titles,
        // subtitles and click listeners for all three sections.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setButtonClickListener(this.submitButton, this.confirmClickListener);
            // All three sections share the same semi-trailer icon; the driver section gets the
            // dolly subtitle and the dolly listeners with ids 5 and 6.
            this.driverSection.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            this.driverSection.setFirstClickListener(this.dollyAddClickListener);
            this.driverSection.setSecondClickListener(this.dollyRemoveClickListener);
            this.driverSection.setTitle(getRoot().getResources().getString(R.string.subtitle_truck_trailer_complete_register));
            this.driverSection.setSubtitle(getRoot().getResources().getString(R.string.truck_trailer_dolly));
            // The tractor section's first and fourth flags are fixed to true here, while the other
            // two sections get theirs from the state below.
            this.tractorSection.setFirstFlag(true);
            this.tractorSection.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            this.tractorSection.setFirstClickListener(this.trailerOneAddClickListener);
            this.tractorSection.setSecondClickListener(this.trailerOneRemoveClickListener);
            this.tractorSection.setFourthFlag(true);
            this.tractorSection.setTitle(getRoot().getResources().getString(R.string.subtitle_truck_trailer_complete_register));
            this.trailerSection.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            this.trailerSection.setFirstClickListener(this.trailerTwoAddClickListener);
            this.trailerSection.setSecondClickListener(this.trailerTwoRemoveClickListener);
            this.trailerSection.setTitle(getRoot().getResources().getString(R.string.subtitle_truck_trailer_complete_register));
            this.trailerSection.setSubtitle(getRoot().getResources().getString(R.string.truck_trailer_two));
            // The root layout is enabled once here and is never changed by state.
            BindingAdapters.setLayoutEnabled(this.layoutRoot, true);
        }

        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.setActive(this.submitButton, stateModelIsValidButton);
            this.submitButton.setText(titleButtonString);
            // The dolly enable value drives both the first and fourth flags of the driver section;
            // the trailer-two enable value does the same for the trailer section.
            this.driverSection.setFirstFlag(stateModelEnableDolly);
            this.driverSection.setFourthFlag(stateModelEnableDolly);
            this.driverSection.setThirdFlag(stateModelShowDollyStepTitle);
            this.driverSection.setFifthFlag(stateModelShowDollyStepTwo);
            this.tractorSection.setThirdFlag(trailerOneStepVisibility);
            this.tractorSection.setFifthFlag(stateModelShowRegisterTrailerOne);
            // Only the tractor section's subtitle follows the state; the other sections keep the
            // fixed subtitles set above.
            this.tractorSection.setSubtitle(stateModelTitleTrailerOne);
            this.trailerSection.setFirstFlag(stateModelEnableTrailerTwo);
            this.trailerSection.setFourthFlag(stateModelEnableTrailerTwo);
            this.trailerSection.setThirdFlag(stateModelShowTrailerTwoStepTitle);
            this.trailerSection.setFifthFlag(stateModelShowTrailerTwoStepTwo);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }

        // Each form is pushed to its section when its own bit or the full-rebind bit is set; for
        // example, flags of 0x40 after setTractor reach only the tractor section.
        if ((dirtyFlags & 0x108L) != 0) this.driverSection.setForm(truckForm);
        if ((dirtyFlags & 0x140L) != 0) this.tractorSection.setForm(tractorForm);
        if ((dirtyFlags & 0x180L) != 0) this.trailerSection.setForm(trailerForm);
        // The sections bind last, so they see every value set above within this pass.
        ViewDataBinding.executeBindingsOn(this.tractorSection);
        ViewDataBinding.executeBindingsOn(this.trailerSection);
        ViewDataBinding.executeBindingsOn(this.driverSection);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Each case reads the view model and its trailer register control at click time; if either
        // is null, the click is dropped. Unknown ids fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 1 is the tractor section's first listener and opens the edit for
                        // trailer one.
                        formViewModelTrailerRegisterControl.onTrailerEditClick(CompositionType.TRAILER_1);
                    }
                }
                break;
            }
            case 2: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 2 is the tractor section's second listener and starts the
                        // selection for trailer one.
                        formViewModelTrailerRegisterControl.onTrailerSelectClick(CompositionType.TRAILER_1);
                    }
                }
                break;
            }
            case 3: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 3 comes from the trailer section's first listener.
                        formViewModelTrailerRegisterControl.onTrailerEditClick(CompositionType.TRAILER_2);
                    }
                }
                break;
            }
            case 4: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 4 comes from the trailer section's second listener.
                        formViewModelTrailerRegisterControl.onTrailerSelectClick(CompositionType.TRAILER_2);
                    }
                }
                break;
            }
            case 5: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 5 comes from the driver section's first listener and targets the
                        // dolly.
                        formViewModelTrailerRegisterControl.onTrailerEditClick(CompositionType.TRAILER_DOLLY);
                    }
                }
                break;
            }
            case 6: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    TruckTrailerViewModel formViewModelTrailerRegisterControl = formViewModel.getTrailerRegisterControl();
                    boolean formViewModelTrailerRegisterControlJavaLangObjectNull = (formViewModelTrailerRegisterControl != null);
                    if (formViewModelTrailerRegisterControlJavaLangObjectNull) {
                        // Source 6 comes from the driver section's second listener and targets the
                        // dolly.
                        formViewModelTrailerRegisterControl.onTrailerSelectClick(CompositionType.TRAILER_DOLLY);
                    }
                }
                break;
            }
            case 7: {
                TruckRegisterViewModel formViewModel = this.formViewModel;
                boolean formViewModelJavaLangObjectNull = (formViewModel != null);
                if (formViewModelJavaLangObjectNull) {
                    // The step event is posted before the analytics event is tracked; the
                    // analytics call carries an empty property map.
                    formViewModel.getActionEvents().setValue(TruckRegisterViewModel.TruckRegisterAction.ShowTrailerStepEvent.INSTANCE);
                    formViewModel.getAnalytics().trackEvent(AnalyticsEvent.VEHICLE_TRAILEROVERVIEW_CONFIRM_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
            default:
                break;
        }
    }
}
