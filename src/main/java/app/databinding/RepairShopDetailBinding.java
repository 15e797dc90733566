/*
 * Concrete binding for a repair-shop detail screen: address and copy-phone text, a chip group of
 * options, loading/data/alert/error visibility, and three included layouts (place view, alert
 * info, page error). Each setter stores its variable, sets one dirty bit and requests a rebind,
 * and onFieldChange marks a bit when an included binding changes. executeBindings snapshots the
 * flags, derives texts and visibilities only for the bits that are set, writes them, then runs
 * each included binding. Click handlers call back into _internalCallbackOnClick, which acts on the
 * PlaceDetailViewModel stored as the chip model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParam;
import app.ui.binding3.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.mechanical.Place;
import br.com.dalderia.domain.model.mechanical.PlaceDetail;
import br.com.dalderia.presentation.ui.custom.view.CustomChipGroup;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

import callback.ChipCheckedHandler;
import callback.ClickHandler;
import placedetail.CallClickAction;
import placedetail.CallClickErrorAction;
import placedetail.CopyClickAction;
import placedetail.CopyClickErrorAction;
import placedetail.PlaceDetailViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class RepairShopDetailBinding extends PlaceDetailBinding implements ClickHandler.Listener, ChipCheckedHandler.Listener {

    /**
     * Slot 1, the ConstraintLayout, holds three included layouts bound into slots 8, 9 and 10. 17
     * is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"place_view", "view_alert_info", "view_page_error"},
                new int[]{8, 9, 10},
                new int[]{R.layout.place_view, R.layout.view_alert_info, R.layout.view_page_error});
        // Plain views that take part in no expression still get fixed slots 11 to 16 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tv_problem_title, 12);
        sViewsWithIds.put(R.id.tv_problem_subtitle, 13);
        sViewsWithIds.put(R.id.tv_mechanical_call_info, 14);
        sViewsWithIds.put(R.id.guideline_left, 15);
        sViewsWithIds.put(R.id.guideline_right, 16);
    }

    /**
     * Bits: 0x1/0x2/0x4 are the first, second and third includes; 0x8 place detail, 0x10 chip
     * options, 0x20 chip model, 0x40 count, 0x80 state, 0x100 place, 0x200 full rebind. -1 starts
     * with all set.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listener objects are built once in the constructor and reattached on each full rebind. Each
     * carries the source id that the callback switches on.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback10;
    public final CustomChipGroup.ItemClickListener mCallback9;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback8;

    public RepairShopDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RepairShopDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 local fields, matching the three included bindings that onFieldChange handles as ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (IconButton) bindings[4]
            , (CustomChipGroup) bindings[2]
            , (View) bindings[11]
            , (Group) bindings[7]
            , (Group) bindings[6]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (ProgressBar) bindings[5]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (PlaceBinding) bindings[8]
            , (ImageTitleBinding) bindings[9]
            , (ButtonCardBinding) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.chipGroup.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        // Links each included binding to this one as its container, so they bind as part of this
        // binding's pass.
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.thirdInclude);
        setContainedBinding(this.firstInclude);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 4);
        // The handlers are created after setRootTag and before invalidateAll, so they exist when
        // the first executeBindings attaches them.
        mCallback10 = new ClickHandler(this, 1);
        mCallback9 = new ChipCheckedHandler(this, 2);
        mCallback18 = new ClickHandler(this, 5);
        mCallback8 = new ClickHandler(this, 3);
        // The first pass runs with only 0x200 set, which attaches listeners, applies the alert
        // styling and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone means full rebind, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x200L;
        }
        // Includes are invalidated too, so their own first pass runs when executeBindingsOn
        // reaches them.
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        thirdInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any include has work. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each id matches the one its setter notifies: 121 place detail, 128 chip options, 195
            // chip model, 127 count, 125 the PlaceDetailState, 120 place. Unknown ids return
            // false.
            if (121 == variableId) {
                setPlaceDetail((PlaceDetail) variable);
            }
            else if (128 == variableId) {
                setChipOptions((List<String>) variable);
            }
            else if (195 == variableId) {
                setChipModel((PlaceDetailViewModel) variable);
            }
            else if (127 == variableId) {
                // Count has no setter, so this branch does the setter's steps inline: store, mark
                // 0x40, notify 127, rebind. A non-Integer value throws ClassCastException.
                this.mCount = (Integer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(127);
                super.requestRebind();
            }
            else if (125 == variableId) {
                setChipListener((PlaceDetailViewModel.PlaceDetailState) variable);
            }
            else if (120 == variableId) {
                setPlace((Place) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPlaceDetail(PlaceDetail PlaceDetail) {
        // 0x8 makes executeBindings rebuild the address and the copy-phone text from this object.
        this.mPlaceDetail = PlaceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setChipOptions(List<String> ChipOptions) {
        // 0x10 makes executeBindings pass the list to chipGroup.setItems.
        this.mChipOptions = ChipOptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setChipModel(PlaceDetailViewModel ChipModel) {
        // The model is read only when a click arrives, so a new model takes effect on the next
        // click and no view is redrawn from it.
        this.mChipModel = ChipModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setChipListener(PlaceDetailViewModel.PlaceDetailState ChipListener) {
        // 0x80 drives every visibility and the error title. The value is compared with DATA, ERROR
        // and LOADING.
        this.mChipListener = ChipListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setPlace(Place Place) {
        // 0x100 forwards the place to the first include's setPlace.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the first, second and third includes. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInclude((PlaceBinding) object, fieldId);
            case 1 :
                return onChangeSecondInclude((ImageTitleBinding) object, fieldId);
            case 2 :
                return onChangeThirdInclude((ButtonCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInclude(PlaceBinding FirstInclude, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the include dirty. Other property ids
        // return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInclude(ImageTitleBinding SecondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInclude(ButtonCardBinding ThirdInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Atomic snapshot and clear, so changes arriving mid-pass set bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetail placeDetail = mPlaceDetail;
        List<String> chipOptions = mChipOptions;
        Integer count = mCount;
        PlaceDetailViewModel.PlaceDetailState chipListener = mChipListener;
        Place place = mPlace;
        String placeAddress;
        String valueCopyPhoneNumber;

        // 0x208 means place detail changed or full rebind. With placeDetail null, both phone and
        // address are null, and the copy text is still formatted with a null argument.
        if ((dirtyFlags & 0x208L) != 0) {
                String placePhoneNumber;
                if (placeDetail != null) {
                    placePhoneNumber = placeDetail.getPhoneNumber();
                    placeAddress = placeDetail.getAddress();
                } else {
                    placeAddress = null;
                    placePhoneNumber = null;
                }
                // Formats copy_phone_number with the phone number as its argument, using
                // titleView's resources.
                valueCopyPhoneNumber = this.titleView.getResources().getString(R.string.copy_phone_number, placePhoneNumber);
        } else {
            // These nulls are never written, because the write further down tests the same 0x208
            // mask.
            placeAddress = null;
            valueCopyPhoneNumber = null;
        }

        boolean chipListenerPhoneVisible;
        boolean chipListenerIsData;
        boolean chipListenerIsLoading;
        int alertVisibility;
        int errorVisibility;
        String chipListenerMessage;
        // 0x280 means the state changed or full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
                boolean chipListenerAlertVisible;
                if (chipListener != null) {
                    chipListenerPhoneVisible = chipListener.getContentVisible();
                    chipListenerMessage = chipListener.getErrorMessage();
                    // The alert's visibility comes from the state's loading flag, and the first
                    // group from its content flag.
                    chipListenerAlertVisible = chipListener.getLoadingVisible();
                } else {
                    // With no state, every flag is false: the first group and alert hide, and the
                    // title is null.
                    chipListenerAlertVisible = false;
                    chipListenerPhoneVisible = false;
                    chipListenerMessage = null;
                }
                if((dirtyFlags & 0x280L) != 0) {
                    if(chipListenerAlertVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Identity checks on enum constants; a null state is false for all three.
                chipListenerIsData = chipListener == PlaceDetailViewModel.PlaceDetailState.DATA;
                boolean chipListenerIsError = chipListener == PlaceDetailViewModel.PlaceDetailState.ERROR;
                chipListenerIsLoading = chipListener == PlaceDetailViewModel.PlaceDetailState.LOADING;
                if((dirtyFlags & 0x280L) != 0) {
                    if(chipListenerIsError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: ERROR with the loading flag false gives alert GONE and error page
                // VISIBLE.
                alertVisibility = chipListenerAlertVisible ? View.VISIBLE : View.GONE;
                errorVisibility = chipListenerIsError ? View.VISIBLE : View.GONE;
        } else {
            // These defaults (0 is VISIBLE) are never applied, since the writes use the same 0x280
            // mask.
            chipListenerPhoneVisible = false;
            chipListenerIsData = false;
            alertVisibility = 0;
            errorVisibility = 0;
            chipListenerIsLoading = false;
            chipListenerMessage = null;
        }

        // Full-rebind-only work: attach listeners and give the alert include its fixed background,
        // title, icon and text color.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setOnClick(this.closeButton, this.mCallback7);
            this.chipGroup.setListenerItem(this.mCallback9);
            BindingAdapters.setOnClick(this.titleView, this.mCallback8);
            // Colors and strings are resolved through the root view's resources.
            this.secondInclude.getRoot().setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.lightRed));
            this.secondInclude.setTitle(getRoot().getResources().getString(R.string.mechanical_phone_number_not_informed));
            this.secondInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_alert));
            this.secondInclude.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.red));
            this.thirdInclude.setClickListener(this.mCallback18);
            BindingAdapters.setOnClick(this.firstInclude.getRoot(), this.mCallback10);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // count may be null and is passed as is.
            this.chipGroup.setCheckedItem(count);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.chipGroup.setItems(chipOptions);
        }
        // Applies the derived visibilities, then sets the error page's title to the state's error
        // message.
        if ((dirtyFlags & 0x280L) != 0) {
            BindingAdapters.setVisible(this.firstGroup, chipListenerPhoneVisible);
            BindingAdapters.setVisible(this.secondGroup, chipListenerIsData);
            BindingAdapters.setVisible(this.progressBar, chipListenerIsLoading);
            this.secondInclude.getRoot().setVisibility(alertVisibility);
            this.thirdInclude.getRoot().setVisibility(errorVisibility);
            this.thirdInclude.setTitle(chipListenerMessage);
        }
        // Writes the copy-phone text into titleView and the address as the place include's title.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueCopyPhoneNumber);
            this.firstInclude.setTitle(placeAddress);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs when the place changed (0x100) or on a full rebind.
            this.firstInclude.setPlace(place);
        }
        // Includes run last, after this pass has pushed the new title, place and visibility into
        // them, so they render in the same frame.
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(thirdInclude);
    }

    // Source ids: 1 place view, 3 phone number text, 4 icon button, 5 retry on the error page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Every case reads the chip model at click time and does nothing when it is null.
        switch(sourceId) {
            case 4: {
                PlaceDetailViewModel placeDetailViewModel = mChipModel;
                if (placeDetailViewModel != null) {
                    // Skipped when the place LiveData has no value. Otherwise loading is shown
                    // first, then the add-place use case runs, ending in the call success or error
                    // action.
                    Place place = placeDetailViewModel.getPlace().getValue();
                    if (place != null) {
                        placeDetailViewModel.showLoading();
                        placeDetailViewModel.execute(
                                placeDetailViewModel.getMechanicalUseCase().addPlace(place.getName(), place.getPlaceId()),
                                new CallClickAction(placeDetailViewModel),
                                new CallClickErrorAction(placeDetailViewModel));
                    }
                }
                break;
            }
            case 1: {
                PlaceDetailViewModel placeDetailViewModel = mChipModel;
                if (placeDetailViewModel != null) {
                    Objects.requireNonNull(placeDetailViewModel);
                    // Records the address click with the place id as the only parameter.
                    AnalyticsEvent event = AnalyticsEvent.REPAIRSHOP_DETAILADDRESS_SELECT_CLICK;
                    placeDetailViewModel.getAnalytics().trackEvent(event,
                            MapsKt.mapOf(new Pair<>(EventParam.ID, placeDetailViewModel.getPlaceId())));
                }
                break;
            }
            case 5: {
                PlaceDetailViewModel placeDetailViewModel = mChipModel;
                if (placeDetailViewModel != null) {
                    // Asks the view model to fetch the place detail again.
                    placeDetailViewModel.loadPlaceDetail();
                }
                break;
            }
            case 3: {
                PlaceDetailViewModel placeDetailViewModel = mChipModel;
                if (placeDetailViewModel != null) {
                    // Same add-place request as case 4, but it ends in the copy success or error
                    // action instead of the call ones.
                    Place place = placeDetailViewModel.getPlace().getValue();
                    if (place != null) {
                        placeDetailViewModel.showLoading();
                        placeDetailViewModel.execute(
                                placeDetailViewModel.getMechanicalUseCase().addPlace(place.getName(), place.getPlaceId()),
                                new CopyClickAction(placeDetailViewModel),
                                new CopyClickErrorAction(placeDetailViewModel));
                    }
                }
                break;
            }
        }
    }
}
