/*
 * Binds a payment-number form: an input field that shows errors, a title with an info icon, a
 * tappable subtitle, a group shown on demand and a submit button. executeBindings wires the
 * listeners on a full refresh, then copies the error, value, validity and visibility from the
 * PresentationForm whenever the form or the full-refresh bit is dirty. Edits flow back through an
 * inverse listener that writes the field's text into the form. The keyboard done action and the
 * submit button both submit the number through the view model's register control, and a subtitle
 * tap sends a retry navigation command.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.presentation.model.PresentationForm;
import app.freight.ocr.SyriRioRegisterViewModel;
import app.freight.ocr.PaymentNumberHandler;
import app.resources.DrawableResolver;
import callback.ClickHandler;

/**
 * The form state (PresentationForm, id 125) drives what the views show. The
 * SyriRioRegisterViewModel (id 195) is read only when a click happens.
 */
public class PaymentFormBinding extends EditTextFormBinding implements ClickHandler.Listener {

    /**
     * Slots 8 to 11 are found by id; slots 0 to 7 come from tagged views, with slot 0 the scroll
     * view at the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_payment, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.guideline_left, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
    }
    /**
     * Bits: 0x1 is the PresentationForm, 0x2 the view model and 0x4 a full refresh. Starting at -1
     * keeps every bit set until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The Group in slot 7 is not passed to the base class, so this class holds it; its visibility
     * follows getShowTextField.
     */
    public final Group mboundView7;
    /**
     * Source ids: 1 is the keyboard done action, 2 the subtitle tap and 3 the submit button.
     */
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback1;
    public final View.OnClickListener mClickCallback2;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed, so changes inside the form are not watched here;
        // the views update when setModelListener or invalidateAll asks for a rebind.
        super(bindingComponent, root, 0
            , (ProgressButton) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (NestedScrollView) bindings[0]
            , (TextInputLayout) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[8]
            );
        // These tags were only needed by mapBindings to find the views.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new ClickHandler(this, 3);
        mClickCallback1 = new ClickHandler(this, 1);
        mClickCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (125 == variableId) {
            setModelListener((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setModel((SyriRioRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which together with the full-refresh bit makes up mask 0x5, the mask that
     * re-reads all four form values.
     */
    @Override
    public void setModelListener(PresentationForm ModelListener) {
        this.mModelListener = ModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Marks 0x2. No mask in executeBindings includes 0x2, so setting the model alone changes no
     * view.
     */
    @Override
    public void setModel(SyriRioRegisterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the form is null: no error, an invalid button, no text and a
        // hidden group.
        java.lang.String modelListenerFieldError = null;
        boolean modelListenerIsValidButton = false;
        java.lang.String modelListenerFieldValue = null;
        boolean modelListenerShowTextField = false;
        PresentationForm modelListener = mModelListener;

        // Example: after setModelListener on a clean binding the flags are 0x1. 0x1 & 0x5 is
        // non-zero, so the four getters run, but 0x1 & 0x4 is zero, so the listeners below are not
        // wired again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (modelListener != null) {
                    modelListenerFieldError = modelListener.getFieldError();
                    modelListenerIsValidButton = modelListener.isValidButton();
                    modelListenerFieldValue = modelListener.getFieldValue();
                    modelListenerShowTextField = modelListener.getShowTextField();
                }
        }
        // This wiring does not depend on data, so it runs only on a full refresh and repeated form
        // updates never reattach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.mClickCallback3);
            BindingAdapters.setEnabled(this.rootLayout, true);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.mClickCallback1);
            // The text watcher forwards edits to inputFieldAndroidTextAttrChanged. That field's
            // initializer runs right after the superclass constructor, so it is already set before
            // any pass this constructor schedules.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAndroidTextAttrChanged);
            TextView titleView = this.titleView;
            TextViewBindingAdaptersKt.setCompoundIcons(titleView, DrawableResolver.getDrawable(titleView.getContext(), R.drawable.ic_small_info), null, this.titleView.getResources().getDimension(R.dimen.margin_24));
            BindingAdapters.setOnClick(this.subtitleView, this.mClickCallback2);
            TextViewBindingAdaptersKt.setEnableUnderline(this.subtitleView, Boolean.TRUE);
        }
        // Pushes the form values: the button's alpha follows isValidButton, the value goes into
        // the field, the group's visibility follows getShowTextField and the error string goes to
        // the input layout.
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.applyEnabledAlpha(modelListenerIsValidButton);
            TextViewBindingAdapter.setText(this.inputField, modelListenerFieldValue);
            BindingAdapters.setVisible(this.mboundView7, modelListenerShowTextField);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, modelListenerFieldError, true);
        }
    }

    /**
     * Each branch reads mModel when the click happens and ignores the click if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Source ids 1 and 3 do the same work, so the keyboard done action and the submit button
        // submit identically, each with a new PaymentNumberHandler wrapping the model.
        if (sourceId == 1) {
            boolean modelJavaLangObjectNull = false;
            SyriRioRegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // PENDING model.truckRegisterControl.start();
                model.getPaymentNumberRegisterControl().submit(new PaymentNumberHandler(model));
            }
        }
        else if (sourceId == 2) {
            // A subtitle tap sends the Retry navigation command singleton.
            boolean modelJavaLangObjectNull = false;
            SyriRioRegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.getNavigation().send(SyriRioRegisterViewModel.NavigationCommand.Retry.INSTANCE);
            }
        }
        else if (sourceId == 3) {
            boolean modelJavaLangObjectNull = false;
            SyriRioRegisterViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // PENDING model.truckRegisterControl.start();
                model.getPaymentNumberRegisterControl().submit(new PaymentNumberHandler(model));
            }
        }
    }

    // writes the edited text back to the form
    public InverseBindingListener inputFieldAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change: it reads the current text and passes it to setFieldValue on
        // whichever form is held at that moment; with no form, the edit is not stored.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = null;
            callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            PresentationForm modelListener = mModelListener;
            boolean modelListenerJavaLangObjectNull = false;

            modelListenerJavaLangObjectNull = (modelListener) != (null);
            if (modelListenerJavaLangObjectNull) {
                modelListener.setFieldValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
