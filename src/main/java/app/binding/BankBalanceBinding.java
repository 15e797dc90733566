/*
 * Abstract base for the balance card binding: it keeps six of the eleven views a subclass passes
 * in, plus two bindable variables that are view models of different types. Subclasses implement
 * the two setters, which store the value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;
import br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye;

public abstract class BankBalanceBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final AppCompatTextView balanceValue;

    public final CustomBalanceEye balanceEye;

    public final Group contentGroup;

    public final Group loadingGroup;

    public final ProgressBar progressBar;

    /**
     * BalanceCardBinding's handleClick reads this at click time to reload the balance.
     */
    @Bindable
    public accounthome.DigitalAccountHomeViewModel viewModel;

    /**
     * BalanceCardBinding's handleClick reads this at click time to log analytics and queue
     * ShowPixKeys.
     */
    @Bindable
    public DigitalAccountHomeViewModel balanceData;

    /**
     * Views arrive in the order the subclass casts them from its bindings array; tvBalanceValue
     * becomes balanceValue, ivBalanceEye becomes balanceEye and loadingSpinner becomes
     * progressBar.
     */
    public BankBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actionButton, Group loadingGroup, Group contentGroup, ProgressBar loadingSpinner, AppCompatTextView balanceLabelText, AppCompatTextView forbiddenTitleText, AppCompatTextView forbiddenSubtitleText, AppCompatTextView tvBalanceValue, CustomBalanceEye ivBalanceEye, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.progressBar = loadingSpinner;
        this.balanceValue = tvBalanceValue;
        this.balanceEye = ivBalanceEye;
    }

    public abstract void setViewModel(accounthome.DigitalAccountHomeViewModel viewModel);

    public abstract void setBalanceData(DigitalAccountHomeViewModel balanceData);
}
