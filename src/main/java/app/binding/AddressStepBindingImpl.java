/*
 * Binds an AddressLocation into the address confirmation screen and turns its two button clicks
 * into WaitListViewModel events. Each setter stores a variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. Bit 1 marks the view model, bit 2 the address and bit 4
 * a full rebind, which also wires the click listeners and step indicator.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.waitlist.WaitListViewModel;
import app.zipcode.ZipCodeViewModel;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.address.AddressLocation;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;
import callback.ClickHandler;

public class AddressStepBindingImpl extends AddressStepBinding implements ClickHandler.Listener {
    /**
     * Views with no binding expressions, mapped to slots 8 to 11 of the array that mapBindings
     * fills; slots 0 to 7 hold the bound views passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener for the continue button; it calls onClick with id 2.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Listener for the cancel button; it calls onClick with id 1.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set and is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AddressStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views, the 8 tagged ones plus the 4 listed in sViewsWithIds,
        // into an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AddressStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[9], (NestedScrollView) bindings[0], (ProgressStepLineView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.mainLayout.setTag(null);
        this.scrollView.setTag(null);
        this.progressStepLine.setTag(null);
        this.cityStateText.setTag(null);
        this.streetText.setTag(null);
        this.zipCodeText.setTag(null);
        setRootTag(root);
        // The ids given here choose the branch in onClick and must match it: 2 continues, 1
        // cancels.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 1);
        // Schedules the first executeBindings pass with only the full-rebind bit set.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_zip_code_info, 8);
        sViewsWithIds.put(R.id.ll_address_info, 9);
        sViewsWithIds.put(R.id.img_icon_local, 10);
        sViewsWithIds.put(R.id.txt_label_zip_code, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing drops pending variable bits, but the address section
            // still runs because its mask 6 includes bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (195 == variableId) {
            setViewModel((WaitListViewModel) variable);
        } else if (5 == variableId) {
            setAddress((AddressLocation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WaitListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses. A bit set during a snapshot is
        // therefore either in that snapshot or left for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setAddress(AddressLocation Address) {
        this.mAddress = Address;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The layout observes no fields of its variables, so a field change never triggers a rebind
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and zeroing the flags together means a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressLocation Address = this.mAddress;
        boolean streetVisible = false;
        String cityState = null;
        // Mask 6 covers the address bit 2 and the full-rebind bit 4. For example, after
        // invalidateAll alone dirtyFlags is 4, and 6 & 4 = 4, so the address texts are still
        // written.
        long addressFlags = 6 & dirtyFlags;
        String zipCode;
        String streetNeighborhood;
        if (addressFlags != 0) {
            String neighborhood = null;
            String stateInitials;
            String street;
            String city;
            // With a null address every part stays null and the zip code text is cleared.
            if (Address != null) {
                neighborhood = Address.getNeighborhood();
                stateInitials = Address.getStateInitials();
                street = Address.getStreet();
                city = Address.getCity();
                zipCode = Address.getZipCode();
            } else {
                zipCode = null;
                stateInitials = null;
                street = null;
                city = null;
            }
            // Example: neighborhood "" gives true here, and the toggle below turns it to false, so
            // the street line is gone. A null or non-empty neighborhood ends as true and the line
            // is shown.
            if (neighborhood != null) {
                streetVisible = neighborhood.isEmpty();
            }
            String streetPrefix = (street + " - ");
            String cityPrefix = (city + " - ");
            // The street line is hidden only when the neighborhood is empty
            streetVisible ^= true;
            // The street line is built from street, " - " and neighborhood, and the city line from
            // city, " - " and state initials. Null parts show as "null".
            streetNeighborhood = (streetPrefix + neighborhood);
            cityState = (cityPrefix + stateInitials);
        } else {
            streetNeighborhood = null;
            zipCode = null;
        }
        // Bit 4 is set only by invalidateAll. Listeners, the enabled state and the step range are
        // therefore applied on the first pass and after each full invalidation, not when a
        // variable changes.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(this.cancelButton, this.mCallback3);
            BindingAdapters.setOnClick(this.continueButton, this.mCallback2);
            BindingAdapters.setEnabledState(this.mainLayout, true);
            ProgressStepLineView progressStepLineView = this.progressStepLine;
            // The current and maximum step come from integer resources, read through the step
            // view's own Resources.
            progressStepLineView.setCurrentStep(progressStepLineView.getResources().getInteger(R.integer.address_confirmation_digital_account_step));
            ProgressStepLineView progressStepLineView2 = this.progressStepLine;
            progressStepLineView2.setMaxStep(progressStepLineView2.getResources().getInteger(R.integer.max_steps_digital_account));
        }
        if (addressFlags != 0) {
            TextViewBindingAdapter.setText(this.cityStateText, cityState);
            TextViewBindingAdapter.setText(this.streetText, streetNeighborhood);
            BindingAdapters.setVisibleGone(this.streetText, streetVisible);
            TextViewBindingAdapter.setText(this.zipCodeText, zipCode);
        }
    }

    /**
     * Reads the view model at click time; with none set, either click does nothing.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        boolean canContinue = false;
        if (callbackId != 1) {
            if (callbackId == 2) {
                WaitListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Loading is requested before the address check, for both outcomes.
                    viewModel.getUiEvents().pending(WaitListViewModel.UiEvent.ShowLoading.INSTANCE);
                    ZipCodeViewModel addressControl = viewModel.getZipCodeControl();
                    AddressLocation addressLocation = addressControl.getLocation();
                    String street;
                    // The check uses the zip code control's current location, not the bound
                    // mAddress. Street and neighborhood must both be non-null and non-empty to
                    // continue. For example, street "A" with neighborhood "" opens support.
                    boolean hasStreet = addressLocation != null && (street = addressLocation.getStreet()) != null && street.length() > 0;
                    if (hasStreet) {
                        AddressLocation addressLocation2 = addressControl.getLocation();
                        String neighborhood;
                        boolean hasNeighborhood = addressLocation2 != null && (neighborhood = addressLocation2.getNeighborhood()) != null && neighborhood.length() > 0;
                        if (hasNeighborhood) {
                            canContinue = true;
                        }
                    }
                    if (canContinue) {
                        viewModel.getNavigation().pending(WaitListViewModel.NavigationEvent.MainAddressContinue.INSTANCE);
                    } else {
                        viewModel.getNavigation().pending(WaitListViewModel.NavigationEvent.OpenSupport.INSTANCE);
                    }
                    // The continue click is tracked after the navigation event is queued,
                    // whichever branch ran.
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_CITYPOSTCODE_CONTINUE_CLICK, java.util.Collections.emptyMap());
                }
            }
        } else {
            WaitListViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                // Cancel hides the step, clears the zip code held by the zip code control and
                // records the cancel click.
                viewModel2.getUiEvents().pending(WaitListViewModel.UiEvent.Hidden.INSTANCE);
                viewModel2.getZipCodeControl().clearZipCode();
                viewModel2.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_CITYPOSTALCODE_CANCEL_CLICK, java.util.Collections.emptyMap());
            }
        }
    }
}
