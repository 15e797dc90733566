/*
 * Declares the typed view fields and bindable variables for an address confirmation step. These
 * are the layout's buttons, scroll container, step indicator and three address text views, plus a
 * WaitListViewModel and an AddressLocation. The constructor only stores the views it is handed,
 * and each getter returns whatever was last stored. Both setters are abstract, so a subclass
 * decides how storing a variable marks the layout for rebinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.waitlist.WaitListViewModel;
import br.com.dalderia.domain.model.address.AddressLocation;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public abstract class AddressStepBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton continueButton;
    public final ConstraintLayout mainLayout;
    public final NestedScrollView scrollView;
    public final ProgressStepLineView progressStepLine;
    public final AppCompatTextView cityStateText;
    public final AppCompatTextView streetText;
    public final AppCompatTextView zipCodeText;
    /**
     * AddressStepBindingImpl reads this only when a button is clicked; while it is null, clicks do
     * nothing.
     */
    @Bindable
    public WaitListViewModel mViewModel;
    /**
     * Supplies the street, city/state and zip code texts; null is allowed and gives a null zip
     * code.
     */
    @Bindable
    public AddressLocation mAddress;

    public AddressStepBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton CancelButton, AppCompatButton ContinueButton, ConstraintLayout MainLayout, AppCompatImageView ImgIconLocal, ConstraintLayout LlAddressInfo, NestedScrollView ScrollView, ProgressStepLineView ProgressStepLine, AppCompatTextView TxtCityState, AppCompatTextView TxtLabelZipCode, AppCompatTextView TxtStreet, AppCompatTextView TxtZipCode, AppCompatTextView TxtZipCodeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = CancelButton;
        this.continueButton = ContinueButton;
        this.mainLayout = MainLayout;
        this.scrollView = ScrollView;
        this.progressStepLine = ProgressStepLine;
        this.cityStateText = TxtCityState;
        this.streetText = TxtStreet;
        this.zipCodeText = TxtZipCode;
    }

    public WaitListViewModel getViewModel() {
        return mViewModel;
    }

    public AddressLocation getAddress() {
        return mAddress;
    }

    public abstract void setViewModel(WaitListViewModel VM);

    public abstract void setAddress(AddressLocation Address);
}
