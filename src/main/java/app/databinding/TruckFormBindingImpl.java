package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.userdata.review.UserDataReviewViewModel;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

/**
 * Binding of fragment_freight_user_rg (missing in the first commit, written from TruckFormBinding and
 * FreightUserRgFragment): the RG typed goes into validationState, its error shows on the field, and
 * continue (button or the keyboard's done) confirms the RG through truckDetail.
 */
public class TruckFormBindingImpl extends TruckFormBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rg_title, 6);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener mClickCallback1;

    public TruckFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TruckFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[3],
            (ProgressButton) bindings[5], (NestedScrollView) bindings[0], (TextInputLayout) bindings[2],
            (AppCompatTextView) bindings[4]);
        rootLayout.setTag(null);
        inputField.setTag(null);
        submitButton.setTag(null);
        scrollView.setTag(null);
        inputLayout.setTag(null);
        errorView.setTag(null);
        setRootTag(root);
        mClickCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setValidationState(PresentationForm validationState) {
        this.mValidationState = validationState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTruckDetail(UserDataReviewViewModel truckDetail) {
        this.mTruckDetail = truckDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationForm state = mValidationState;
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(submitButton, mClickCallback1);
            EditTextBindingAdaptersKt.setOnActionDone(inputField, mClickCallback1);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputFieldTextChanged);
        }
        if ((dirtyFlags & 0x5L) != 0 && state != null) {
            submitButton.applyEnabledAlpha(state.isValidButton());
            if (!state.getFieldValue().equals(TextViewBindingAdapter.getTextString(inputField))) {
                TextViewBindingAdapter.setText(inputField, state.getFieldValue());
            }
            EditTextBindingAdaptersKt.setCheckError(inputLayout, state.getFieldError(), true);
            BindingAdapters.setVisible(errorView, state.getShowTextField());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        UserDataReviewViewModel truckDetail = mTruckDetail;
        if (truckDetail != null) {
            truckDetail.confirmRg();
        }
    }

    public InverseBindingListener inputFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PresentationForm state = mValidationState;
            if (state != null) {
                state.setFieldValue(TextViewBindingAdapter.getTextString(inputField));
            }
        }
    };
}
