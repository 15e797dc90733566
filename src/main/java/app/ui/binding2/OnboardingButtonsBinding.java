/*
 * Base binding for a dialog layout with two buttons and two text views, bound to a DialogViewModel
 * through the abstract setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class OnboardingButtonsBinding extends ViewDataBinding {
    /**
     * The subclass reads this both when it binds text and when a button is clicked.
     */
    @Bindable
    public DialogViewModel mViewModel;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView messageView;

    /**
     * The two guidelines, tvGo and viewIndicator are accepted but not stored, so subclasses reach
     * only the two buttons and the two text views.
     */
    public OnboardingButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton positiveButton,
        AppCompatButton negativeButton,
        Guideline guidelineLeft,
        Guideline guidelineRight,
        AppCompatTextView tvGo,
        AppCompatTextView titleView,
        AppCompatTextView messageView, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(DialogViewModel _viewModel);
}
