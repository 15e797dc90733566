/*
 * Binds an OCR information screen. The constructor maps sixteen view slots from the inflated root
 * and hands them to OcrInfoBinding. Two ClickHandler instances route the two button clicks back
 * into _internalCallbackOnClick. State is shared through mDirtyFlags, guarded by synchronizing on
 * this: setters and invalidateAll raise bits and request a rebind, and executeBindings takes and
 * clears the bits in one step. Only the 0x2 bit set by invalidateAll drives view updates, so the
 * view model is never pushed into views; it is read from mPageData when a button is clicked.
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

import app.ui.binding3.BindingAdapters;
import click.ClickHandler;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.R;

public class ActivityBindingImpl extends OcrInfoBinding implements ClickHandler.Listener {

    /**
     * Maps layout view ids to slot indexes in the bindings array. Slots 3 to 15 are found by id;
     * slots 0 to 2 have no entry here and are the ones whose tags the constructor clears.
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

    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback2 is 1
     * and mCallback3 is 2.
     */
    public final View.OnClickListener mCallback3;

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, one more than the highest index, 15, in sViewsWithIds; no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id. Each cast must match the slot numbers above; for example, slots 14
        // and 15 are the two guidelines.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            );
        // Tags on slots 0 to 2 are cleared once those views have been captured.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.scrollLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Called last, after both callbacks exist, because the first rebind attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending viewModel bit is replaced by 0x2,
                // which alone triggers the rebind in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 195 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not taken.
        if (195 == variableId) {
            setViewModel((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TruckRegisterViewModel ViewModel) {
        this.mPageData = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit. executeBindings does not test 0x1, so this only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means bits raised by another thread during the
            // pass are kept for the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, which includes construction: both buttons get their
            // click handler and are made visible.
            BindingAdapters.onClick(this.primaryButton, this.mCallback2);
            BindingAdapters.setVisible(this.primaryButton, true);
            BindingAdapters.onClick(this.secondaryButton, this.mCallback3);
            BindingAdapters.setVisible(this.secondaryButton, true);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 comes from the primary button (mCallback2) and source 2 from the secondary
        // button (mCallback3); any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                // pageData
                TruckRegisterViewModel pageData = mPageData;

                // A click before setViewModel finds mPageData null and is ignored.
                if (pageData != null) {
                    pageData.goToTractorRenavam();
                }
            }
        } else {
            // localize variables for thread safety
            // pageData
            TruckRegisterViewModel pageData = mPageData;

            if (pageData != null) {
                // Posts the NextPage object to the view model's navigation holder rather than
                // calling a method on the view model.
                pageData.navigation.setValue(TruckRegisterViewModel.Navigation.NextPage.INSTANCE);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
