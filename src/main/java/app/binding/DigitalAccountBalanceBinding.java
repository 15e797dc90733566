/*
 * Declares the typed view fields and bindable variables for a digital account balance layout, made
 * of a balance view, a container and three included card action rows. Two different view model
 * types share the simple name DigitalAccountHomeViewModel. The imported one from app.navigation2
 * backs digitalAccount, while balanceViewModel and balanceState use the one in accounthome. The
 * setters are abstract, so a subclass decides how each value is applied.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;
import app.databinding.CardActionBinding;
import br.com.dalderia.digitalaccount.presentation.ui.CustomDigitalAccountBalance;

public abstract class DigitalAccountBalanceBinding extends ViewDataBinding {
    public final CustomDigitalAccountBalance balanceView;
    /**
     * Included bindings for the three rows; each row is a separate CardActionBinding with its own
     * views.
     */
    public final CardActionBinding firstBalanceRow;
    public final CardActionBinding secondBalanceRow;
    public final ConstraintLayout balanceContainer;
    public final CardActionBinding thirdBalanceRow;
    @Bindable
    public accounthome.DigitalAccountHomeViewModel.HomeState balanceState;
    @Bindable
    public Double balance;
    @Bindable
    public accounthome.DigitalAccountHomeViewModel balanceViewModel;

    public DigitalAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomDigitalAccountBalance BalanceView, CardActionBinding FirstBalanceRow, CardActionBinding SecondBalanceRow, ConstraintLayout BalanceContainer, CardActionBinding ThirdBalanceRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceView = BalanceView;
        this.firstBalanceRow = FirstBalanceRow;
        this.secondBalanceRow = SecondBalanceRow;
        this.balanceContainer = BalanceContainer;
        this.thirdBalanceRow = ThirdBalanceRow;
    }

    @Bindable
    public DigitalAccountHomeViewModel digitalAccount;

    public abstract void setDigitalAccount(DigitalAccountHomeViewModel DigitalAccount);

    public abstract void setBalanceState(accounthome.DigitalAccountHomeViewModel.HomeState BalanceState);

    public abstract void setBalanceViewModel(accounthome.DigitalAccountHomeViewModel balanceViewModel);
}
