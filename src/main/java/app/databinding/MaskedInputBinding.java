/*
 * Binds a PIS-masked input screen to a PresentationForm item and a UserDataReviewViewModel.
 * Setters mark a dirty bit and request a rebind: bit 1 for a new item, bit 2 for a new view model
 * and bit 4 for the first full pass. executeBindings then applies only the affected values. Typed
 * text flows back into the item through a text watcher. Both the keyboard's done action and the
 * progress button call confirmPis.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.userdata.review.UserDataReviewViewModel;
import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;

public class MaskedInputBinding extends FormBindingBase implements ClickHandler.Listener {

    /**
     * Maps the two guideline ids to slots 6 and 7 of the bindings array; the constructor reads
     * slots 0 to 5 for the other views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        MaskedInputBinding.sViewsWithIds.put(R.id.guideline_left, 6);
        MaskedInputBinding.sViewsWithIds.put(R.id.guideline_right, 7);
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;
    public InverseBindingListener textInverseListener;

    public MaskedInputBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, MaskedInputBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private MaskedInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, ((ProgressButton) bindings[5]), ((ConstraintLayout) bindings[1]), ((AppCompatEditText) bindings[4]), ((Guideline) bindings[6]), ((Guideline) bindings[7]), ((NestedScrollView) bindings[0]), ((TextInputLayout) bindings[3]), ((AppCompatTextView) bindings[2]));

        // Writes the typed text back to the item
        this.textInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the current EditText text into the item; with no item bound, the typed
                // text stays only in the view.
                String text = TextViewBindingAdapter.getTextString(MaskedInputBinding.this.inputField);
                PresentationForm item = MaskedInputBinding.this.mItem;
                if(item != null) {
                    item.setFieldValue(text);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.progressButton.setTag(null);
        this.layout.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.errorText.setTag(null);
        this.setRootTag(view);
        // The ids 1 and 2 come back to _internalCallbackOnClick, so a single method serves both
        // the keyboard action and the button.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is the input's done action and id 2 the progress button, as wired in
        // executeBindings. Both confirm the PIS, and a click before a view model is set does
        // nothing.
        switch(i) {
            case 1: {
                UserDataReviewViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.confirmPis();
                }
                break;
            }
            case 2: {
                UserDataReviewViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.confirmPis();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PresentationForm item = this.mItem;
        boolean canShowHelper = false;
        String fieldValue;
        String fieldError;
        boolean showTextField;
        // Mask 5 covers bit 1 (new item) and bit 4 (first pass). For example, after setItem alone
        // dirtyFlags is 1, so the item's values are reapplied; after setViewModel alone it is 2,
        // and nothing here runs.
        long itemDirty = dirtyFlags & 5;
        if(itemDirty != 0 && item != null) {
            canShowHelper = item.isValidButton();
            fieldValue = item.getFieldValue();
            fieldError = item.getFieldError();
            showTextField = item.getShowTextField();
        }
        else {
            // With no item, the pass applies blank text, no error, a hidden error text and false
            // for the button state instead of leaving stale values.
            fieldValue = null;
            fieldError = null;
            showTextField = false;
        }

        // Listeners, mask and text watcher are installed only on the first pass; they read the
        // item and view model when an event fires, so later variable changes need no rewiring.
        if((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(this.progressButton, this.mCallback2);
            BindingAdapters.setEnabledState(this.layout, true);
            EditTextBindingAdaptersKt.setInputMask(this.inputField, InputMask.PIS);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textInverseListener);
        }

        if(itemDirty != 0) {
            this.progressButton.applyEnabledAlpha(canShowHelper);
            TextViewBindingAdapter.setText(this.inputField, fieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, fieldError, true);
            BindingAdapters.setVisible(this.errorText, showTextField);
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
            // Sets rather than ORs, because bit 4 alone reaches every view this class touches: the
            // first-pass block tests it, and the item mask 5 includes it.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(PresentationForm item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(0x7D);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UserDataReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(0xC3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(0x7D == variableId) {
            this.setItem(((PresentationForm) variable));
            return true;
        }

        if(0xC3 != variableId) {
            return false;
        }

        this.setViewModel(((UserDataReviewViewModel) variable));
        return true;
    }
}
