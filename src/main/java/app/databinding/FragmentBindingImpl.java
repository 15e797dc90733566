/*
 * Binds a truck type selection screen. The constructor maps ten slots, including the included
 * error layout in slot 7, and passes them to CardListBinding. In executeBindings, the cardData
 * state drives the visibility of the content, list, progress bar, error layout, title and divider;
 * listData is never read there and is used only by the click handler. mDirtyFlags, guarded by
 * synchronizing on this, collects bits from both setters, from invalidateAll and from field
 * changes of the include. executeBindings takes and clears those bits, then runs the include's own
 * bindings. Clicks arrive through two ClickHandler instances and are sorted by source id in
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BindingAdapters;
import app.analytics.AnalyticsEvent;
import app.analytics.EventParam;
import callback.ClickHandler;
import app.onboarding.RegisterViewModel;
import onboarding.TruckPlateViewModel;
import app.usecase.TruckRegistrationUseCase;
import app.validation.Validator;
import app.validation.ValidatorResult;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class FragmentBindingImpl extends CardListBinding implements ClickHandler.Listener {

    /**
     * Describes the layouts included from the root: the layout in slot 0 contains view_page_error,
     * which is bound into slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_page_error"},
            new int[] {7},
            new int[] {R.layout.view_page_error});
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 and 9 are located by id; slots 0 to 6 are bound views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_model_semi_trailer, 8);
        sViewsWithIds.put(R.id.tv_touch_truck, 9);
    }

    // views
    public final ProgressBar mboundView4;
    // listeners
    public final View.OnClickListener mCallback4;
    /**
     * mCallback4 has source id 1 and is given to the included error layout; mCallback5 has source
     * id 2 and is set on the progress button.
     */
    public final View.OnClickListener mCallback5;

    public FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes sIncludes so slot 7 is filled with a ButtonCardBinding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (ProgressButton) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ButtonCardBinding) bindings[7]
            , (View) bindings[5]
            );
        this.progressButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // The progress bar in slot 4 is not passed to the superclass, so this class keeps it
        // itself. It is shown only while cardData.loading is true.
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        // Marks this binding as the container of the included layout's binding.
        setContainedBinding(this.toolbar);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 2);
        // Runs after both callbacks are created, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for the one-time bindings (listeners and keyboard hiding).
                // Because the 0xa tests include it, it also forces the cardData views to refresh.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh covers both layouts.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 125 sets cardData and 195 sets listData; any other id returns false.
        if (125 == variableId) {
            setCardData((TruckPlateViewModel.TruckTypePresentation) variable);
        }
        else if (195 == variableId) {
            setListData((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListData(RegisterViewModel ListData) {
        this.mListData = ListData;
        synchronized(this) {
            // Sets the listData bit. No branch of executeBindings tests 0x4, so nothing on screen
            // changes; the new value is seen only when a click reads mListData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setCardData(TruckPlateViewModel.TruckTypePresentation CardData) {
        this.mCardData = CardData;
        synchronized(this) {
            // Sets the cardData bit, which the 0xa checks in executeBindings pick up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both layouts follow one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonCardBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeToolbar(ButtonCardBinding ToolbarIncludedLayout, int fieldId) {
        // Only fieldId 0 counts as a change. It raises 0x1, which executeBindings never tests but
        // which keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits raised during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cardData
        TruckPlateViewModel.TruckTypePresentation cardData = mCardData;
        // cardData.errorSelectedItem
        String cardDataErrorSelectedItem = null;
        // cardData.hasPosition()
        boolean cardDataHasPosition = false;
        // cardData.errorMessage
        String cardDataErrorMessage = null;
        // cardData.loading
        boolean cardDataLoading = false;
        // cardData.errorMessage != null && !cardData.loading
        boolean cardDataErrorMessageNotNullCardDataLoading = false;
        // cardData.errorMessage == null && !cardData.loading
        boolean cardDataErrorMessageNullCardDataLoading = false;
        // cardData.errorMessage == null && !cardData.loading && cardData.hasPosition()
        boolean cardDataErrorMessageNullCardDataLoadingCardDataHasPosition = false;
        // cardData.errorSelectedItem != null && !cardData.loading && !(cardData.errorMessage != null && !cardData.loading)
        boolean cardDataErrorSelectedItemVisible = false;
        // cardData.errorMessage != null && !cardData.loading ? View.VISIBLE : View.GONE
        int cardDataErrorMessageNotNullCardDataLoadingViewVISIBLEViewGONE = 0;
        // cardData.errorMessage == null && !cardData.loading ? View.VISIBLE : View.GONE
        int cardDataErrorMessageNullCardDataLoadingViewVISIBLEViewGONE1 = 0;

        // 0xa means cardData (0x2) or invalidateAll (0x8). If cardData is null, every derived
        // boolean stays false, so the visibilities computed below come out GONE for both the
        // content and the error layout.
        if ((dirtyFlags & 0xaL) != 0) {
            // if cardData != null
            if (cardData != null) {
                cardDataErrorSelectedItem = cardData.errorSelectedItem;
                cardDataHasPosition = cardData.hasPosition();
                cardDataErrorMessage = cardData.errorMessage;
                // Example: errorMessage is set and loading is false, so this is true. The error
                // include is then VISIBLE while content and list are GONE, and the title stays
                // hidden even if errorSelectedItem is set.
                cardDataErrorMessageNotNullCardDataLoading = cardDataErrorMessage != null && !cardData.loading;
                cardDataErrorMessageNullCardDataLoading = cardDataErrorMessage == null && !cardData.loading;
                // Example: errorMessage null, loading false and hasPosition true give true, which
                // shows the progress button and divider. If loading is true, this and both
                // visibility flags are false, leaving only the progress bar shown.
                cardDataErrorMessageNullCardDataLoadingCardDataHasPosition = (cardDataErrorMessage == null && !cardData.loading) && cardData.hasPosition();
                // The error layout takes precedence: the title is shown only when no error message
                // is pending outside loading.
                cardDataErrorSelectedItemVisible = cardData.errorSelectedItem != null && !cardData.loading
                        && !(cardData.errorMessage != null && !cardData.loading);
                cardDataLoading = cardData.loading;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cardDataErrorMessageNotNullCardDataLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cardDataErrorMessageNullCardDataLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            cardDataErrorMessageNotNullCardDataLoadingViewVISIBLEViewGONE = ((cardDataErrorMessageNotNullCardDataLoading) ? (View.VISIBLE) : (View.GONE));
            // read cardData.errorMessage == null && !cardData.loading ? View.VISIBLE : View.GONE
            cardDataErrorMessageNullCardDataLoadingViewVISIBLEViewGONE1 = ((cardDataErrorMessageNullCardDataLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // One-time bindings run only on invalidateAll: the source 2 handler goes on the
            // progress button and the source 1 handler on the included layout.
            BindingAdapters.setOnClick(this.progressButton, this.mCallback5);
            BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
            BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
            this.toolbar.setClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(this.progressButton, cardDataErrorMessageNullCardDataLoadingCardDataHasPosition);
            // The enabled state follows hasPosition alone, while visibility also requires no error
            // and no loading. With cardData null, the button is hidden and disabled.
            this.progressButton.setButtonEnabled(cardDataHasPosition);
            this.contentLayout.setVisibility(cardDataErrorMessageNullCardDataLoadingViewVISIBLEViewGONE1);
            BindingAdapters.setVisible(this.mboundView4, cardDataLoading);
            this.listView.setVisibility(cardDataErrorMessageNullCardDataLoadingViewVISIBLEViewGONE1);
            // titleText shows errorSelectedItem, which stays null when cardData is null.
            TextViewBindingAdapter.setText(this.titleText, cardDataErrorSelectedItem);
            BindingAdapters.setVisible(this.titleText, cardDataErrorSelectedItemVisible);
            // The included layout is shown only for an error outside loading, and its title is the
            // error message itself.
            this.toolbar.getRoot().setVisibility(cardDataErrorMessageNotNullCardDataLoadingViewVISIBLEViewGONE);
            this.toolbar.setTitle(cardDataErrorMessage);
            BindingAdapters.setVisible(this.divider, cardDataErrorMessageNullCardDataLoadingCardDataHasPosition);
        }
        // Runs after this binding's own pass, so the include's title set just above is applied in
        // the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 comes from the included error layout and calls fetchSemiTrailers. Source 2
        // comes from the progress button and runs the submit validation. Any other id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                // listData
                RegisterViewModel listData = mListData;

                // If listData or its TruckPlateViewModel is null, the click ends without effect.
                if (listData != null) {
                    TruckPlateViewModel listDataGetRegisterTruckInfoControl = listData.getRegisterTruckInfoControl();

                    if (listDataGetRegisterTruckInfoControl != null) {
                        // The validator comes from the registration use case held by the
                        // TruckPlateViewModel.
                        TruckRegistrationUseCase useCase = listDataGetRegisterTruckInfoControl.registerUseCase;
                        // hasPosition is read from the current state at click time, not from the
                        // bound cardData.
                        boolean hasPosition = listDataGetRegisterTruckInfoControl.getLastTruckTypeState().hasPosition();
                        // the selection is only validated while no position is chosen
                        ValidatorResult result;
                        if (!hasPosition) {
                            result = useCase.getValidatorResult().noSelectedTruckTypeError();
                        } else {
                            result = new ValidatorResult();
                        }
                        // The status is logged for every submit click, before it is acted on.
                        listDataGetRegisterTruckInfoControl.analytics.trackEvent(AnalyticsEvent.ONBOARDING_TRUCKTYPE_SUBMIT_CLICK,
                                MapsKt.mapOf(new Pair<>(EventParam.STATUS, result.getType().toString())));
                        // Example: with no position chosen, noSelectedTruckTypeError supplies the
                        // result. If its type is not VALID, the latest state is copied with the
                        // validator message and set on getTruckTypeState(). When the type is
                        // VALID, the Failure event instance is posted to getEvents() instead.
                        if (result.getType() != Validator.ValidationError.VALID) {
                                String message = result.getMessage();
                                TruckPlateViewModel.TruckTypePresentation current = listDataGetRegisterTruckInfoControl.getLastTruckTypeState();
                                // The copy keeps loading, position and errorMessage, and puts the
                                // validator message in the last argument.
                                listDataGetRegisterTruckInfoControl.getTruckTypeState().setValue(
                                        current.copy(current.loading, current.position, current.errorMessage, message));
                        } else {
                                // Any other result moves on to the next step.
                                listDataGetRegisterTruckInfoControl.getEvents().setValue(TruckPlateViewModel.TruckPlateEvent.Failure.INSTANCE);
                        }
                    }
                }
            }
        } else {
            // localize variables for thread safety
            // listData
            RegisterViewModel listData = mListData;

            // Ignored while listData or its TruckPlateViewModel is null.
            if (listData != null) {
                TruckPlateViewModel listDataGetRegisterTruckInfoControl = listData.getRegisterTruckInfoControl();

                if (listDataGetRegisterTruckInfoControl != null) {
                    listDataGetRegisterTruckInfoControl.fetchSemiTrailers();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): cardData
        flag 2 (0x4L): listData
        flag 3 (0x8L): null
    flag mapping end*/
}
