/*
 * Concrete binding for a single weight form: a masked text field inside an error layout, two
 * helper texts and a progress submit button. It is fed by a PresentationForm and acts on a
 * TruckRegisterViewModel. executeBindings copies the form's value, error, validity and field
 * visibility into the views. A full invalidation also wires the input mask, the keyboard done
 * action, the submit click and a two-way text listener. Typed text flows back through
 * inverseTextListener into the form, and both the done key and the submit button call
 * submitTractorTare.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class WeightFormBinding extends PasswordFormBinding5 implements ClickHandler.Listener {

    /**
     * Only the guidelines are looked up by id, into slots 7 and 8; the constructor reads the other
     * views from slots 0 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        VIEW_IDS.put(R.id.guideline_left, 7);
        VIEW_IDS.put(R.id.guideline_right, 8);
    }
    /**
     * Bits: 1 for the form, 2 for the view model, 4 for a full invalidation. The initial -1 is
     * replaced in the constructor.
     */
    public long pendingFlags = -1L;

    public WeightFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // Receives the views collected by mapBindings.
    private WeightFormBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ProgressButton) objArr[6], (ConstraintLayout) objArr[1], (AppCompatEditText) objArr[5], (Guideline) objArr[7], (Guideline) objArr[8], (NestedScrollView) objArr[0], (TextInputLayout) objArr[4], (TextView) objArr[2], (AppCompatTextView) objArr[3]);

        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        this.passwordLayout.setTag(null);
        this.hintText.setTag(null);
        this.strengthText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in onClick: 1 from the keyboard done action, 2 from
        // the submit button. Both listeners exist before invalidateAll, so the first
        // executeBindings can attach them.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 meets both the 4 and 5 masks, so every view is bound on the next pass.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String error;
        String value;
        long dirtyFlags;
        boolean isValid = false;
        boolean showTextField;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        PresentationForm weight = this.weight;
        // Mask 5 is the form bit (1) or a full invalidation (4). With no form, value and error
        // become null and showTextField and isValid stay false.
        if ((5 & dirtyFlags) != 0 && weight != null) {
            error = weight.getFieldError();
            isValid = weight.isValidButton();
            value = weight.getFieldValue();
            showTextField = weight.getShowTextField();
        } else {
            value = null;
            showTextField = false;
            error = null;
        }
        // One-time wiring on a full invalidation only; setting the form (bit 1) or the view model
        // (bit 2) does not repeat it.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setClickListener(this.submitButton, this.secondClickListener);
            BindingAdapters.setEnabled(this.container, true);
            EditTextBindingAdaptersKt.setInputMask(this.passwordInput, InputMask.KG);
            EditTextBindingAdaptersKt.setOnActionDone(this.passwordInput, this.firstClickListener);
            // Registers the inverse listener as the field's text-change callback, so each edit is
            // written back into the form.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.inverseTextListener);
        }
        if ((5 & dirtyFlags) != 0) {
            // isValid only goes to applyEnabledAlpha; the click listener attached above stays set
            // either way.
            this.submitButton.applyEnabledAlpha(isValid);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. So the
            // value the inverse listener just stored does not reset the field.
            TextViewBindingAdapter.setText(this.passwordInput, value);
            // The error text is null when there is no form; the true flag is passed through as is.
            EditTextBindingAdaptersKt.setCheckError(this.passwordLayout, error, true);
            // Both helper texts share the form's showTextField flag.
            BindingAdapters.setVisible(this.hintText, showTextField);
            BindingAdapters.setVisible(this.strengthText, showTextField);
        }
    }

    @Override
    public void setWeight(PresentationForm Weight) {

        this.weight = Weight;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Bit 1 makes the next executeBindings refresh value, error, validity and visibility.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setWeightModel(TruckRegisterViewModel WeightModel) {

        this.weightModel = WeightModel;
        synchronized (this) {
            // Bit 2 is in neither mask 4 nor mask 5, so a new view model changes no view; only
            // onClick reads it.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 125 maps to the form and 195 to the view model; unknown ids return false.
        if (125 == variableId) {
            setWeight((PresentationForm) variable);
        } else if (195 == variableId) {
            setWeightModel((TruckRegisterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    public final void onClick(int sourceId, View view) {
        TruckRegisterViewModel weightModel;
        // Both source ids run the same action: 1 comes from the keyboard done key and 2 from the
        // submit button. With no view model set, the click does nothing.
        switch (sourceId) {
            case 1:
                weightModel = this.weightModel;
                if ((weightModel != null ? 1 : 0) != 0) {
                    weightModel.submitTractorTare();
                    return;
                }
                return;
            case 2:
                weightModel = this.weightModel;
                if ((weightModel != null ? 1 : 0)  != 0) {
                    weightModel.submitTractorTare();
                    return;
                }
                return;
            default:
                return;
        }
    }
    /**
     * View-to-model path: reads the field's current text and stores it as the form's field value,
     * doing nothing when no form is set. It sets no dirty bit, so typing alone causes no rebind
     * here.
     */
    public InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String weightInputTextString = TextViewBindingAdapter.getTextString(WeightFormBinding.this.passwordInput);
            PresentationForm weight = WeightFormBinding.this.weight;
            if ((weight != null ? 1 : 0) != 0) {
                weight.setFieldValue(weightInputTextString);
            }
        }
    };
    /**
     * Assigned once in the constructor; their ids 1 and 2 are the sourceIds that onClick switches
     * on.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

}
