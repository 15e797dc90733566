/*
 * Binds a two-button dialog layout to a DialogViewModel held in mUiState. Setting the model (id
 * 195) sets bit 0x4. executeBindings then reads the model's primaryText and secondaryText
 * ObservableFields and registers them in slots 0 and 1, so later changes set bits 0x1 and 0x2, and
 * writes their text to the buttons. Both buttons route clicks through ClickHandler back to onClick
 * with a source id, which calls emitRetry or emitDismiss on the current model. Bit 0x8 is the
 * full-rebind bit and the only one that installs the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import ui.dialogs.DialogViewModel;

public class TitleSubtitleBinding extends app.databinding.DualButtonBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are looked up by id (slots 3 to 8); the buttons
        // in slots 1 and 2 are bound and get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.view_indicator, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }

    /**
     * Carries source id 1, which onClick turns into emitRetry; it is installed on primaryButton.
     */
    public final View.OnClickListener mCallback2;

    /**
     * Carries source id 2, which onClick turns into emitDismiss; it is installed on
     * secondaryButton.
     */
    public final View.OnClickListener mCallback3;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (Guideline) bindings[7], (Guideline) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // The number given to each ClickHandler is the sourceId that onClick switches on.
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 195 is accepted; any other id returns false.
        if (195 == variableId) {
            this.mUiState = (DialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(195);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStatePrimaryText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUiStateSecondaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiStatePrimaryText(ObservableField<String> UiStatePrimaryText, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiStateSecondaryText(ObservableField<String> UiStateSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String uiStatePrimaryTextGet = null;
        ObservableField<String> uiStatePrimaryText = null;
        java.lang.String uiStateSecondaryTextGet = null;
        DialogViewModel uiState = this.mUiState;
        ObservableField<String> uiStateSecondaryText = null;

        // 0xf is any of the four bits. 0xd is primaryText 0x1, uiState 0x4 or full 0x8; 0xe is
        // secondaryText 0x2, 0x4 or 0x8. For example, a new primaryText value sets only 0x1, so
        // only the 0xd branch re-reads it.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (uiState != null) {
                            // read uiState.primaryText
                            uiStatePrimaryText = uiState.primaryText;
                        }
                        // Moves the slot-0 listener to the current field, or drops it when uiState
                        // is null; the text then stays null.
                        updateRegistration(0, uiStatePrimaryText);

                        if (uiStatePrimaryText != null) {
                            // read uiState.primaryText.get()
                            uiStatePrimaryTextGet = uiStatePrimaryText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (uiState != null) {
                            // read uiState.secondaryText
                            uiStateSecondaryText = uiState.secondaryText;
                        }
                        updateRegistration(1, uiStateSecondaryText);

                        if (uiStateSecondaryText != null) {
                            // read uiState.secondaryText.get()
                            uiStateSecondaryTextGet = uiStateSecondaryText.get();
                        }
                }
        }
        // The callbacks are final, so the listeners are installed only on the full-rebind bit.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setAppBarNavigationListener(this.primaryButton, mCallback2);
            BindingAdapters.setAppBarNavigationListener(this.secondaryButton, mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // primaryButton shows secondaryText and secondaryButton shows primaryText, and the
            // masks follow that pairing: a change to secondaryText (0x2, mask 0xe) updates
            // primaryButton.
            TextViewBindingAdapter.setText(this.primaryButton, uiStateSecondaryTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, uiStatePrimaryTextGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source id 1 calls emitRetry and 2 calls emitDismiss; any other id does nothing, and a
        // null mUiState makes the click a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DialogViewModel uiState = this.mUiState;
                boolean uiStateNotNull = uiState != null;
                if (uiStateNotNull) {
                    uiState.emitDismiss();
                }
            }
        } else {
            DialogViewModel uiState = this.mUiState;
            boolean uiStateNotNull = uiState != null;
            if (uiStateNotNull) {
                uiState.emitRetry();
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
		flag 0 (0x1L): uiState.primaryText
        flag 1 (0x2L): uiState.secondaryText
        flag 2 (0x4L): uiState
        flag 3 (0x8L): null
        flag mapping end*/
}
