/*
 * Abstract base for a list screen binding: it holds a root layout, a RecyclerView, a header text
 * and two nested bindings for included layouts. It also holds four bindable variables: a
 * StatementViewModel, its ScreenState, a DigitalAccountHomeViewModel and a header string.
 * Subclasses implement one setter per variable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation2.DigitalAccountHomeViewModel;
import app.databinding.ActionButtonBinding;
import app.databinding.ButtonCardBinding;
import statement.StatementViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * This is a nested binding object, not a view, so its own views and variables are reached
     * through it.
     */
    public final ActionButtonBinding actionButton;

    public final RecyclerView recyclerView;

    public final AppCompatTextView headerText;

    public final ButtonCardBinding buttonCard;

    @Bindable
    public StatementViewModel listViewModel;

    @Bindable
    public StatementViewModel.ScreenState listener;

    @Bindable
    public DigitalAccountHomeViewModel stateData;

    @Bindable
    public String headerTitle;

    /**
     * Parameters map to fields as follows: mainLayout becomes rootLayout, headerTitle becomes
     * headerText, actionButtonLayout becomes actionButton and progressFormLayout becomes
     * buttonCard.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, RecyclerView recyclerView, AppCompatTextView headerTitle, AppCompatTextView optionListView, ActionButtonBinding actionButtonLayout, ButtonCardBinding progressFormLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerTitle;
        this.actionButton = actionButtonLayout;
        this.buttonCard = progressFormLayout;
    }

    public abstract void setHeaderTitle(String mainLayout);

    public abstract void setListViewModel(StatementViewModel progressFormLayout);

    public abstract void setListener(StatementViewModel.ScreenState mainLayout);

    public abstract void setStateData(DigitalAccountHomeViewModel progressFormLayout);
}
