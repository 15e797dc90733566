/*
 * Abstract binding base for a layout with two CustomSelectItemView controls in a scroll view above
 * a ProgressButton. It has four bindable variables: a Presentation item, a QuotasViewModel, and a
 * first and second SelectTerminalTrader. Subclasses implement the setters, and the base getters
 * return the fields as last assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quotas.QuotasViewModel;
import app.trader.selection.SelectTraderState.Presentation;

import br.com.dalderia.domain.model.SelectTerminalTrader;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.info.CustomSelectItemView;

public abstract class TerminalSelectBindingBase extends ViewDataBinding {

    @Bindable
    public Presentation mItem;

    /**
     * mFirstTerminal and mSecondTerminal share one type, so a wrong choice between
     * setFirstTerminal and setSecondTerminal compiles without complaint.
     */
    @Bindable
    public SelectTerminalTrader mFirstTerminal;

    @Bindable
    public QuotasViewModel mViewModel;

    @Bindable
    public SelectTerminalTrader mSecondTerminal;

    public final ProgressButton progressButton;

    public final NestedScrollView scrollView;

    public final CustomSelectItemView firstSelectView;

    public final CustomSelectItemView secondSelectView;

    /**
     * The two CustomSelectItemView arguments are positional: the first goes to firstSelectView and
     * the next to secondSelectView, whatever their parameter names say.
     */
    public TerminalSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, ConstraintLayout layout, Guideline guideline, Guideline guideline1, NestedScrollView scrollView, CustomSelectItemView firstCustomSelect, CustomSelectItemView customSelectItemView, TextView firstTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.scrollView = scrollView;
        this.firstSelectView = firstCustomSelect;
        this.secondSelectView = customSelectItemView;
    }

    public abstract void setItem(Presentation item);

    public abstract void setFirstTerminal(SelectTerminalTrader firstTerminal);

    public abstract void setViewModel(QuotasViewModel viewModel);

    public abstract void setSecondTerminal(SelectTerminalTrader secondTerminal);

    /**
     * The getters read the fields directly, so each reflects the latest setter call or direct
     * write, and an unassigned one is null.
     */
    public Presentation getItem() {
        return mItem;
    }

    public SelectTerminalTrader getFirstTerminal() {
        return mFirstTerminal;
    }

    public QuotasViewModel getViewModel() {
        return mViewModel;
    }

    public SelectTerminalTrader getSecondTerminal() {
        return mSecondTerminal;
    }
}
