/*
 * Shows an OCR instruction screen of fixed texts, images and guidelines inside a scroll view, and
 * binds only the action button. A click on that button calls requestOcrPhoto(true) on the details
 * view model. The button's listener and visibility come from the bit that invalidateAll sets.
 * setDetails only stores the model, which is read when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class OcrInfoBinding7 extends DetailsButtonBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray VIEWS;

    static {
        // These views are found by id rather than by tag. The scroll view takes slot 0 and the
        // tagged action button slot 1, so these fill slots 2 to 14 of the 15-slot array.
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.tv_ocr_title, 2);
        VIEWS.put(R.id.iv_ocr_cnh_front, 3);
        VIEWS.put(R.id.iv_ocr_lamp, 4);
        VIEWS.put(R.id.tv_ocr_info_photo_title, 5);
        VIEWS.put(R.id.tv_ocr_info_photo_sub_title, 6);
        VIEWS.put(R.id.iv_ocr_info, 7);
        VIEWS.put(R.id.tv_ocr_info_review_title, 8);
        VIEWS.put(R.id.tv_ocr_info_review, 9);
        VIEWS.put(R.id.iv_ocr_facility, 10);
        VIEWS.put(R.id.tv_ocr_info_facility_title, 11);
        VIEWS.put(R.id.tv_ocr_info_facility, 12);
        VIEWS.put(R.id.guideline_left, 13);
        VIEWS.put(R.id.guideline_right, 14);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so setDetails (0x2) leaves the button alone; the
        // button is wired and shown once per full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.actionButton, mCallback3);
            BindingAdapters.setVisible(this.actionButton, true);
        }
    }

    /**
     * Assigned in the constructor as ClickHandler(this, 1) and attached to the action button in
     * executeBindings.
     */
    public final android.view.View.OnClickListener mCallback3;

    public OcrInfoBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots and no include table, so there are no child bindings to invalidate, query or
        // pass a lifecycle owner to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS));
    }
    private OcrInfoBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false. Slot 1 is the
        // action button and slot 0 the scroll view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // This is the only click source, so _internalCallbackOnClick ignores sourceId.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the one bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 125 is accepted and returns true. A null passes, but a value that is not a
        // PresentationForm throws ClassCastException. Id 195 goes to setDetails, and any other id
        // returns false.
        if (125 == variableId) {
            // only type-checked; this layout does not bind it
            app.presentation.model.PresentationForm presentForm = (app.presentation.model.PresentationForm) variable;
        }
        else if (195 == variableId) {
            setDetails((app.userdata.review.UserDataReviewViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable app.userdata.review.UserDataReviewViewModel Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable routes to setDetails.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // details != null
        boolean detailsJavaLangObjectNull = false;
        // details
        app.userdata.review.UserDataReviewViewModel details = mDetails;

        // The null check and the requestOcrPhoto call use the same local copy of mDetails. With no
        // details set, the click does nothing.
        detailsJavaLangObjectNull = (details) != (null);
        if (detailsJavaLangObjectNull) {
            details.requestOcrPhoto(true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
