/*
 * Base binding for a scrolling registration form. It has a submit button, a root ConstraintLayout,
 * a scroll view and one included form-item binding. A presentation form and a truck register view
 * model are supplied through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

public abstract class ScrollFormBinding2 extends ViewDataBinding {

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds the included ModelFormItemBinding, passed to the constructor as login.
     */
    @NonNull
    public final ModelFormItemBinding mboundView3;

    @Nullable
    @Bindable
    public PresentationForm mFormState;
    @Nullable
    @Bindable
    public TruckRegisterViewModel mProfileState;

    /**
     * The two guidelines are not kept. The root parameter goes to super, while the root field is
     * the inner ConstraintLayout.
     */
    public ScrollFormBinding2(Object obj, View root, int localFieldCount, ProgressButton button
            , ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline1
            , NestedScrollView scroll, ModelFormItemBinding login) {
        super(obj, root, localFieldCount);
        this.submitButton = button;
        this.root = constraintLayout;
        this.scrollView = scroll;
        this.mboundView3 = login;
    }

    /**
     * Implementations store the form model for the subclass's bind pass.
     */
    public abstract void setFormState(@Nullable PresentationForm formState);

    public abstract void setProfileState(@Nullable TruckRegisterViewModel profileState);
}
