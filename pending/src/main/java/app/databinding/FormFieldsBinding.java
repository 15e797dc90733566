package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.userdata.presentation.FormPresentation;

/**
 * Abstract base holding six edit texts and six TextInputLayouts; subclasses implement setFormData
 * and setHasErrors and decide how each view is bound.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

    @Bindable
    public FormPresentation formData;
    /**
     * Boxed Boolean, so it is null until setHasErrors is called.
     */
    @Bindable
    public Boolean hasErrors;
    public final AppCompatEditText inputFieldA;
    public final AppCompatEditText inputFieldB;
    public final AppCompatEditText inputFieldC;
    public final AppCompatEditText inputFieldD;
    public final AppCompatEditText inputFieldE;
    public final AppCompatEditText inputFieldF;
    public final TextInputLayout layoutA;
    public final TextInputLayout layoutB;
    public final TextInputLayout layoutC;
    public final TextInputLayout layoutD;
    public final TextInputLayout layoutE;
    public final TextInputLayout layoutF;

    /**
     * Arguments are stored by position, so a subclass that passes them out of order swaps fields
     * without any error.
     */
    public FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText inputFieldA, AppCompatEditText inputFieldB, AppCompatEditText inputFieldC, AppCompatEditText inputFieldD, AppCompatEditText inputFieldE, AppCompatEditText inputFieldF, TextInputLayout layoutA, TextInputLayout layoutB, TextInputLayout layoutC, TextInputLayout layoutD, TextInputLayout layoutE, TextInputLayout layoutF) {
        super(bindingComponent, root, localFieldCount);
        this.inputFieldA = inputFieldA;
        this.inputFieldB = inputFieldB;
        this.inputFieldC = inputFieldC;
        this.inputFieldD = inputFieldD;
        this.inputFieldE = inputFieldE;
        this.inputFieldF = inputFieldF;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
    }

    public abstract void setFormData(FormPresentation formPresentation);

    public abstract void setHasErrors(Boolean hasErrors);
}
