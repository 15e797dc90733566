/*
 * Abstract data-binding base for a six-field personal data form: birth date, zip code, license,
 * CPF, phone and name. Each input is paired with the TextInputLayout that wraps it, and all twelve
 * views are fixed at construction. Two bindable variables feed the layout: the FormPresentation
 * holding the form data, and a flag telling whether errors are present. Subclasses implement both
 * setters so that the layout's expressions read the new values on the next binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.userdata.presentation.FormPresentation;

public abstract class FormFieldsBinding extends ViewDataBinding {

    @Bindable
    public FormPresentation formData;
    @Bindable
    public Boolean hasErrors;
    /**
     * Each *Input field pairs with the *Layout field of the same prefix; the TextInputLayout is
     * the view that shows that field's hint and error message.
     */
    public final AppCompatEditText birthDateInput;
    public final AppCompatEditText zipCodeInput;
    public final AppCompatEditText licenseInput;
    public final AppCompatEditText cpfInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText nameInput;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout zipCodeLayout;
    public final TextInputLayout licenseLayout;
    public final TextInputLayout cpfLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout nameLayout;

    public FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText birthDateInput, AppCompatEditText zipCodeInput, AppCompatEditText licenseInput, AppCompatEditText cpfInput, AppCompatEditText phoneInput, AppCompatEditText nameInput, TextInputLayout birthDateLayout, TextInputLayout zipCodeLayout, TextInputLayout licenseLayout, TextInputLayout cpfLayout, TextInputLayout phoneLayout, TextInputLayout nameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.birthDateInput = birthDateInput;
        this.zipCodeInput = zipCodeInput;
        this.licenseInput = licenseInput;
        this.cpfInput = cpfInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.birthDateLayout = birthDateLayout;
        this.zipCodeLayout = zipCodeLayout;
        this.licenseLayout = licenseLayout;
        this.cpfLayout = cpfLayout;
        this.phoneLayout = phoneLayout;
        this.nameLayout = nameLayout;
    }

    public abstract void setFormData(FormPresentation formPresentation);

    public abstract void setHasErrors(Boolean hasErrors);
}
