/*
 * Binds a review screen with two buttons to a UserDataReviewViewModel, and each button sets the
 * model's UI state directly. Data binding fills sixteen view slots, stores the model through
 * setVariable or setTruckDetail, and calls executeBindings. On a full refresh, executeBindings
 * only wires the click callbacks and makes both buttons visible. onClick maps the callback number
 * to a state: the primary button to LicenseCodeValidated and the secondary button to Idle. No
 * model field is observed, so the views change only through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.R;

public class OcrInfoBinding4 extends TruckDetailBinding implements ClickHandler.Listener {

    /**
     * Slots 3 to 15 hold views found by id rather than by binding tag; with the tagged slots 0 to
     * 2, they make up the sixteen slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ocr_info_choice, 3);
        sViewsWithIds.put(R.id.tv_ocr_info, 4);
        sViewsWithIds.put(R.id.iv_ocr_photo, 5);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_title, 6);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_sub_title, 7);
        sViewsWithIds.put(R.id.iv_ocr_info, 8);
        sViewsWithIds.put(R.id.tv_ocr_info_review_title, 9);
        sViewsWithIds.put(R.id.tv_ocr_info_review, 10);
        sViewsWithIds.put(R.id.iv_ocr_facility, 11);
        sViewsWithIds.put(R.id.tv_ocr_info_facility_title, 12);
        sViewsWithIds.put(R.id.tv_ocr_info_facility, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public OcrInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OcrInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll view at the root and slots 1 and 2 are the buttons; every other
        // slot comes from sViewsWithIds.
        super(
            bindingComponent, root, 0,
            (AppCompatButton) bindings[1],
            (AppCompatButton) bindings[2],
            (Guideline) bindings[14],
            (Guideline) bindings[15],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[5],
            (NestedScrollView) bindings[0],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[9]);
        // With all bits set, nothing counts as bound before the first pass.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this,2);
        this.mCallback1 = new ClickHandler(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it replaces the initial -1 and any bits
                // set earlier.
                this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for both 195 and 125, although only 195 stores anything. A non-null value
        // for 125 that is not a PresentationForm still fails the cast with a ClassCastException.
        if (195 == variableId) {
            setTruckDetail((UserDataReviewViewModel) variable);
        }
        else if (125 == variableId) {
            // the form state is only type-checked, this layout does not bind it
            PresentationForm formState = (PresentationForm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruckDetail(UserDataReviewViewModel TruckDetail) {
        this.mTruckDetail = TruckDetail;
        synchronized(this) {
            // Bit 0x2 marks a new model, but executeBindings tests only 0x4, so the rebind this
            // requests changes no view. The click handlers read mTruckDetail when the click
            // happens.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2:
            {
                UserDataReviewViewModel truckDetailViewModel = mTruckDetail;

                boolean javaLangObjectNull = false;

                // With no model set, the click is ignored.
                javaLangObjectNull = (truckDetailViewModel) != (null);
                if (javaLangObjectNull) {
                    // The secondary button, callback 2, resets the UI state to Idle.
                    truckDetailViewModel.getUiState().setValue(UserDataReviewViewModel.UiState.Idle.INSTANCE);
                }
                break;
            }
            case 1:
            {
                UserDataReviewViewModel truckDetailViewModel = mTruckDetail;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (truckDetailViewModel) != (null);
                if (javaLangObjectNull) {
                    // The primary button, callback 1, moves the UI state to LicenseCodeValidated.
                    truckDetailViewModel.getUiState().setValue(UserDataReviewViewModel.UiState.LicenseCodeValidated.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them in one locked step keeps concurrent
            // setter bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.primaryButton, this.mCallback1);
            // Both buttons are made visible on every full refresh, whatever the model's state.
            BindingAdapters.setVisible(this.primaryButton, (true));
            BindingAdapters.setOnClick(this.secondaryButton, this.mCallback2);
            BindingAdapters.setVisible(this.secondaryButton, (true));
        }
    }
}
