/*
 * Base binding for a form that combines a text input with a Material Slider. It has a value text,
 * four labels, an error text and an included toolbar. Three bindable values come from
 * DraveRenViewModel: the view model itself, its Presentation and its LoanSimulatePresentation.
 * Subclasses implement the setters. The constructor keeps twelve of the twenty views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import draveren.DraveRenViewModel;

public abstract class SliderFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final Slider slider;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * This field holds the included toolbar's binding.
     */
    @NonNull
    public final ToolbarBinding3 included;

    /**
     * mFormState holds the whole view model, while the other two hold its presentation types.
     */
    @Nullable
    @Bindable
    public DraveRenViewModel mFormState;
    @Nullable
    @Bindable
    public DraveRenViewModel.Presentation mPrimaryState;
    @Nullable
    @Bindable
    public DraveRenViewModel.LoanSimulatePresentation mSecondaryState;

    /**
     * The arguments view, guide1, guide2, scroll, title, header, error1 and sub are not stored.
     */
    public SliderFormBinding(Object obj, View root, int localFieldCount, AppCompatButton button
            , ConstraintLayout constraintLayout, View view, AppCompatEditText editText
            , Guideline guide1, Guideline guide2, NestedScrollView scroll, Slider slider
            , TextInputLayout layout, AppCompatTextView error, TextView value, AppCompatTextView first, AppCompatTextView second, AppCompatTextView third, AppCompatTextView title, AppCompatTextView fourth, AppCompatTextView header, AppCompatTextView error1, ConstraintLayout sub, ToolbarBinding3 toolbar) {
        super(obj, root, localFieldCount);
        this.submitButton = button;
        this.root = constraintLayout;
        this.inputField = editText;
        this.slider = slider;
        this.inputLayout = layout;
        this.errorText = error;
        this.valueText = value;
        // labelOne to labelThree take the first, second and third arguments. labelFour takes the
        // argument after title, not the one after third.
        this.labelOne = first;
        this.labelTwo = second;
        this.labelThree = third;
        this.labelFour = fourth;
        this.included = toolbar;
    }

    public abstract void setFormState(@Nullable DraveRenViewModel formState);

    public abstract void setPrimaryState(@Nullable DraveRenViewModel.Presentation primaryState);

    /**
     * The secondary state is the LoanSimulatePresentation type.
     */
    public abstract void setSecondaryState(@Nullable DraveRenViewModel.LoanSimulatePresentation secondaryState);
}
