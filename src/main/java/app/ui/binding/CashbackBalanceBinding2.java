package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBinding;
import br.com.dalderia.cashback.ui.BalanceSecretView;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

/**
 * Binding base of fragment_customer_balance_details (a gas station's balance): the balance, the
 * redeem card, the last entries of the history, the invoice button and the error page.
 */
public abstract class CashbackBalanceBinding2 extends ViewDataBinding {
    @NonNull public final IconButton iconButton;
    @NonNull public final CardView cardBalanceHistory;
    @NonNull public final Group group;
    @NonNull public final LinearLayout linearCl;
    @NonNull public final ProgressBar loading;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RecyclerView rvHistory;
    @NonNull public final AppCompatTextView tvEmpty;
    @NonNull public final AppCompatTextView tvMostRecent;
    @NonNull public final AppCompatTextView tvAction;
    @NonNull public final BalanceSecretView balanceView;
    @NonNull public final ButtonCardBinding scanCard;
    @NonNull public final RedeemBalanceBinding redeemBalance;

    public CashbackBalanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            IconButton iconButton, CardView cardBalanceHistory, Group group, Guideline guidelineLeft,
            Guideline guidelineRight, LinearLayout linearCl, ProgressBar loading,
            ConstraintLayout contentLayout, RecyclerView rvHistory, AppCompatTextView tvEmpty,
            AppCompatTextView tvMostRecent, AppCompatTextView tvAction, BalanceSecretView balanceView,
            ButtonCardBinding scanCard, RedeemBalanceBinding redeemBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        this.cardBalanceHistory = cardBalanceHistory;
        this.group = group;
        this.linearCl = linearCl;
        this.loading = loading;
        this.contentLayout = contentLayout;
        this.rvHistory = rvHistory;
        this.tvEmpty = tvEmpty;
        this.tvMostRecent = tvMostRecent;
        this.tvAction = tvAction;
        this.balanceView = balanceView;
        this.scanCard = scanCard;
        this.redeemBalance = redeemBalance;
    }
}
