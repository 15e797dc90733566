/*
 * Abstract contract for the diesel cashback screen. It keeps the confirm button, several text
 * views and the included alert binding passed in by the subclass, and it declares one bindable
 * view model. The constructor accepts three step images and an intro title but does not store
 * them. The view model type comes from the cashback.ui.lambdas package, so it is a different class
 * from the one used by the balance binding even though the simple names match.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTitleBinding;
import cashback.ui.lambdas.CashBackViewModel;

public abstract class CashbackDieselBinding extends ViewDataBinding {

    public final AppCompatButton rulesConfirmButton;
    public final AppCompatTextView gasStationName;
    public final AppCompatTextView cashbackAmountInfo;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView stepOneText;
    public final AppCompatTextView stepTwoText;
    public final AppCompatTextView stepThreeText;
    public final AppCompatTextView expInvoiceText;
    /**
     * Included binding for the alert section; the implementation observes it as local field 0 and
     * flushes it on every pass.
     */
    public final ImageTitleBinding alertInfo;

    @Bindable
    public CashBackViewModel mViewModel;

    /**
     * The int is passed on as the observed local field count; the implementation uses 1, for
     * alertInfo.
     */
    public CashbackDieselBinding(Object obj, View view, int i, AppCompatButton rulesConfirmButton, AppCompatTextView gasStationName, AppCompatImageView stepOneImage, AppCompatImageView stepTwoImage, AppCompatImageView stepThreeImage, AppCompatTextView cashbackAmountInfo, AppCompatTextView descriptionText, AppCompatTextView stepOneText, AppCompatTextView stepTwoText, AppCompatTextView stepThreeText, AppCompatTextView expInvoiceText, AppCompatTextView titleIntroText, ImageTitleBinding alertInfo) {
        super(obj, view, i);
        this.rulesConfirmButton = rulesConfirmButton;
        this.gasStationName = gasStationName;
        this.cashbackAmountInfo = cashbackAmountInfo;
        this.descriptionText = descriptionText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.expInvoiceText = expInvoiceText;
        this.alertInfo = alertInfo;
    }

    public abstract void setViewModel(CashBackViewModel viewModel);
}
