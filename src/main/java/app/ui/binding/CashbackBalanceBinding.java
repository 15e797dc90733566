/*
 * Declares the abstract data-binding contract for the cashback balance screen. It keeps the bound
 * views and included bindings that a concrete subclass passes in, and it declares the three
 * bindable variables whose setters that subclass implements. The constructor accepts two text
 * views and two guidelines but does not store them, so only six view references are reachable from
 * outside.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBinding;
import balance.ui.CashBackViewModel;
import br.com.dalderia.cashback.ui.BalanceSecretView;
import state.LoadState;

public abstract class CashbackBalanceBinding extends ViewDataBinding {

    /**
     * Included binding for an error layout; its root view's visibility is driven by the
     * balance-hidden flag in the implementation.
     */
    public final DateInfoBinding pageError;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView gasStationList;
    public final BalanceSecretView balanceView;
    public final ButtonCardBinding nfcValidation;

    /**
     * Boxed flag that may be null; the implementation unboxes null as false, so a null value shows
     * the page-error root.
     */
    @Bindable
    public Boolean mBalanceHidden;
    @Bindable
    public LoadState mLoadState;
    @Bindable
    public CashBackViewModel mBalanceViewModel;

    /**
     * The int is handed straight to ViewDataBinding as the count of observed local fields. The
     * implementation passes 2, one for each included binding it watches.
     */
    public CashbackBalanceBinding(Object obj, View view, int i, DateInfoBinding pageError, AppCompatTextView cashbackClickDescription, AppCompatTextView cashbackDescription, Guideline guidelineLeft, Guideline guidelineRight, ProgressBar progressBar, ConstraintLayout contentLayout, RecyclerView gasStationList, BalanceSecretView balanceView, ButtonCardBinding nfcValidation) {
        super(obj, view, i);
        this.pageError = pageError;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.gasStationList = gasStationList;
        this.balanceView = balanceView;
        this.nfcValidation = nfcValidation;
    }

    public abstract void setBalanceHidden(Boolean balanceHidden);

    public abstract void setLoadState(LoadState loadState);

    public abstract void setBalanceViewModel(CashBackViewModel balanceViewModel);
}
