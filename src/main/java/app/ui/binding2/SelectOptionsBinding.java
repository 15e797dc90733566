/*
 * Base binding for a selection layout with three buttons, a CustomSelectOptionView and a
 * description text. It declares four bindable variables: the option list, the selected option, a
 * selectable flag and a walkthrough step.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight3.ConciergeViewModel;
import app.freight3.WalkthroughControl;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;

import java.util.List;

public abstract class SelectOptionsBinding extends ViewDataBinding {
    /**
     * The five view fields are assigned once in the constructor and carry no nullability
     * annotation.
     */
    public final AppCompatButton leftButton;
    public final AppCompatButton middleButton;
    public final AppCompatButton rightButton;
    public final CustomSelectOptionView optionView;
    public final AppCompatTextView descriptionView;
    @Bindable
    public List<String> mOptions;
    @Bindable
    public ConciergeViewModel mSelectedOption;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mSelectable;
    @Bindable
    public WalkthroughControl.WalkthroughStep mState;

    /**
     * otherOptionView is accepted by the constructor but not stored as a field.
     */
    public SelectOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton leftButton, AppCompatButton middleButton, AppCompatButton rightButton,
        CustomSelectOptionView optionView, AppCompatTextView otherOptionView,
        AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.optionView = optionView;
        this.descriptionView = descriptionView;
    }

    public abstract void setSelectedOption(ConciergeViewModel _selectedOption);

    public abstract void setSelectable(Boolean _selectable);

    public abstract void setState(WalkthroughControl.WalkthroughStep _state);
}
