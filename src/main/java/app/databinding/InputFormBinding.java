/*
 * Base binding for a single-field input form used during truck registration. It has the same views
 * as EditFormBinding2: submit button, inner ConstraintLayout, edit text, scroll view,
 * TextInputLayout and error text. Its second state object is a TruckRegisterViewModel instead of a
 * review view model, and this class has no getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton submitButton;

    /**
     * This field is the inner ConstraintLayout. The root parameter is handed only to super, and
     * getRoot returns that root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView errorText;

    @Nullable
    @Bindable
    public PresentationForm mFormState;
    @Nullable
    @Bindable
    public TruckRegisterViewModel mProfileState;

    /**
     * The two guidelines are not stored. Every other view is assigned to the field of the same
     * role.
     */
    public InputFormBinding(Object obj, View root, int localFieldCount, ProgressButton button
            , ConstraintLayout constraintLayout, AppCompatEditText editText, Guideline guideline
            , Guideline guideline1, NestedScrollView scroll, TextInputLayout inputText
            , AppCompatTextView error) {
        super(obj, root, localFieldCount);
        this.submitButton = button;
        this.root = constraintLayout;
        this.inputField = editText;
        this.scrollView = scroll;
        this.inputLayout = inputText;
        this.errorText = error;
    }

    /**
     * Implementations hold the form model that the bindings read.
     */
    public abstract void setFormState(@Nullable PresentationForm formState);

    public abstract void setProfileState(@Nullable TruckRegisterViewModel profileState);
}
