/*
 * Declares the views and bindable variables for a wait-list step where the user picks an option: a
 * confirm ProgressButton, a CustomSelectOptionView and a step indicator. The constructor keeps
 * only those three views. The WaitListViewModel and the selected PresentationValidButton are
 * stored by abstract setters that a subclass implements. getSelectedOption returns whatever was
 * last stored, or null before any set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationValidButton;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public abstract class SelectOptionBinding2 extends ViewDataBinding {
    public final ProgressButton confirmButton;
    public final CustomSelectOptionView optionView;
    public final ProgressStepLineView progressStepLine;
    @Bindable
    public WaitListViewModel viewModel;
    @Bindable
    public PresentationValidButton mSelectedOption;

    public SelectOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton ConfirmButton, CustomSelectOptionView OptionView, NestedScrollView ScrollView, ProgressStepLineView ProgressStepLine, AppCompatTextView SubtitleText, AppCompatTextView TitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = ConfirmButton;
        this.optionView = OptionView;
        this.progressStepLine = ProgressStepLine;
    }

    public PresentationValidButton getSelectedOption() {
        return mSelectedOption;
    }

    public abstract void setViewModel(WaitListViewModel VM);

    public abstract void setSelectedOption(PresentationValidButton SelectedOption);
}
