/*
 * Binds an OCR instructions screen whose content is otherwise static. Of the fifteen mapped views,
 * only the action button and the scroll view are touched. Only the first binding pass does work,
 * making the button visible and giving it a click callback. A click asks the current
 * UserDataReviewViewModel for an OCR photo, passing false. setViewModel marks bit 2, but the model
 * is only read at click time.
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
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.userdata.review.UserDataReviewViewModel;
import br.com.dalderia.R;
import callback.ClickHandler;

public class OcrInfoBinding6 extends ScrollButtonBindingBase implements ClickHandler.Listener {

    /**
     * Maps each title, image and guideline id to its slot, 2 to 14, in the bindings array; slot 0
     * is the scroll view and slot 1 the action button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_ocr_title, 2);
        sViewsWithIds.put(R.id.iv_ocr_cnh_front, 3);
        sViewsWithIds.put(R.id.iv_ocr_lamp, 4);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_title, 5);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_sub_title, 6);
        sViewsWithIds.put(R.id.iv_ocr_info, 7);
        sViewsWithIds.put(R.id.tv_ocr_info_review_title, 8);
        sViewsWithIds.put(R.id.tv_ocr_info_review, 9);
        sViewsWithIds.put(R.id.iv_ocr_facility, 10);
        sViewsWithIds.put(R.id.tv_ocr_info_facility_title, 11);
        sViewsWithIds.put(R.id.tv_ocr_info_facility, 12);
        sViewsWithIds.put(R.id.guideline_left, 13);
        sViewsWithIds.put(R.id.guideline_right, 14);
    }

    public final View.OnClickListener mCallback1;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4, the only bit
     * executeBindings tests.
     */
    public long mDirtyFlags = -1;

    public OcrInfoBinding6(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, OcrInfoBinding6.sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OcrInfoBinding6(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, ((AppCompatButton) bindings[1]), ((Guideline) bindings[13]), ((Guideline) bindings[14]), ((AppCompatImageView) bindings[3]), ((AppCompatImageView) bindings[10]), ((AppCompatImageView) bindings[7]), ((AppCompatImageView) bindings[4]), ((NestedScrollView) bindings[0]), ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[2]));

        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // With a single callback id, _internalCallbackOnClick does not look at its id argument.
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Read at click time, so a view model set after binding is still used, and a click with
        // none set does nothing.
        UserDataReviewViewModel viewModel = this.mViewModel;
        if(viewModel != null) {
            viewModel.requestOcrPhoto(false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock so that a bit set during the pass stays
        // pending.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 4 comes only from invalidateAll. After setViewModel, dirtyFlags is 2, and 2 & 4 is
        // 0, so nothing is reapplied.
        if((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(this.actionButton, this.mCallback1);
            BindingAdapters.setVisible(this.actionButton, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(UserDataReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(125 == variableId) {
            PresentationForm item = (PresentationForm) variable;
            return true;
        }

        // Any id other than 125 and 195 returns false, telling the caller the variable is not
        // handled here.
        if(195 != variableId) {
            return false;
        }

        this.setViewModel(((UserDataReviewViewModel) variable));
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed to super is 0), so no field change
        // is ever reported.
        return false;
    }
}
