/*
 * Drives an OCR information screen from two variables. A LoadState in mListState decides whether
 * containerLayout or scrollView is visible, and a UserDataReviewViewModel in mViewModel receives
 * back-button taps. Setters set a dirty bit and request a rebind. executeBindings takes the bits
 * under the lock and refreshes visibility when the state bit or the full-rebind bit is set. The
 * back button's listener and visibility are set only on the full pass requested by invalidateAll
 * in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.userdata.review.UserDataReviewViewModel;
import br.com.dalderia.R;
import callback.ClickHandler;

public class OcrInfoBinding5 extends ScrollContentBinding2 implements ClickHandler.Listener {

    /**
     * Slots 0 to 3 are taken directly in the constructor, and slots 4 to 18 come from these ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ocr_title, 4);
        sViewsWithIds.put(R.id.iv_ocr_cnh_front, 5);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_title, 6);
        sViewsWithIds.put(R.id.tv_ocr_light_subtitle, 7);
        sViewsWithIds.put(R.id.iv_ocr_info, 8);
        sViewsWithIds.put(R.id.tv_ocr_info_dark, 9);
        sViewsWithIds.put(R.id.tv_ocr_info_light, 10);
        sViewsWithIds.put(R.id.iv_ocr_pen, 11);
        sViewsWithIds.put(R.id.tv_ocr_info_2_dark, 12);
        sViewsWithIds.put(R.id.tv_ocr_info_2_light, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
        sViewsWithIds.put(R.id.pb_ocr_review, 16);
        sViewsWithIds.put(R.id.pb_title, 17);
        sViewsWithIds.put(R.id.pb_sub_title, 18);
    }
    // views
    public final ConstraintLayout containerLayout;
    // listeners
    public final View.OnClickListener callback;

    public OcrInfoBinding5(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private OcrInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[11]
                , (NestedScrollView) bindings[1]
                , (ProgressBar) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                );
        this.backButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // containerLayout is not a superclass field, so this class keeps its own reference; the
        // root CoordinatorLayout in slot 0 only has its tag cleared and is not kept.
        this.containerLayout = (ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time; with none set, the tap is ignored.
        final UserDataReviewViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // LiveData.setValue must run on the main thread, which is where click callbacks
            // arrive.
            viewModel.getUiState().setValue(UserDataReviewViewModel.UiState.LicenseSafeSubmitted.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listState
        SyriRioRegisterViewModel.LoadState listState = mListState;
        // listState == SyriRioRegisterViewModel.LoadState.DATA
        boolean listStateAppFreightOcrSyriRioRegisterViewModelLoadStateDATA = false;
        // listState == SyriRioRegisterViewModel.LoadState.LOADING
        boolean listStateAppFreightOcrSyriRioRegisterViewModelLoadStateLOADING = false;

        // For a null state both flags stay false. LOADING shows containerLayout and hides
        // scrollView; DATA does the reverse; any other state passes false to both.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listState != null) {
                    listStateAppFreightOcrSyriRioRegisterViewModelLoadStateDATA = (listState) == (SyriRioRegisterViewModel.LoadState.DATA);
                    listStateAppFreightOcrSyriRioRegisterViewModelLoadStateLOADING = (listState) == (SyriRioRegisterViewModel.LoadState.LOADING);
                }
        }
        // The back-button wiring depends on no variable, so it runs only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.backButton, this.callback);
            BindingAdapters.setVisible(this.backButton, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.containerLayout, listStateAppFreightOcrSyriRioRegisterViewModelLoadStateLOADING);
            BindingAdapters.setVisible(this.scrollView, listStateAppFreightOcrSyriRioRegisterViewModelLoadStateDATA);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending bits, but 0x4 passes both the 0x5 and the 0x4 tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Raises change id 125, the same id that setVariable routes to this setter.
     */
    public void setState(SyriRioRegisterViewModel.LoadState state) {
        this.mListState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Flag 0x2 is set, but no check in executeBindings tests it, since the view model is read only
     * inside onClick.
     */
    public void setViewModel(UserDataReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 125 and 195 are accepted; any other id returns false before any setter runs.
        if (125 == variableId) {
            setState((SyriRioRegisterViewModel.LoadState) variable);
        }
        else {
            if (195 != variableId) {
                return false;
            }
            setViewModel((UserDataReviewViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change needs handling.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
