/*
 * Declares the views and bindable variables for a result screen with an image, a main button that
 * can show progress and a second button. The constructor stores those three views. The abstract
 * setters for the WaitListViewModel and its ViewState leave rebinding to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.waitlist.WaitListViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ProgressResultBinding extends ViewDataBinding {
    public final AppCompatImageView imgResult;
    public final ProgressButton mainButton;
    public final AppCompatButton secondButton;
    @Bindable
    public WaitListViewModel viewModel;
    /**
     * ProgressResultBindingImpl shows the main button's loading state only while this is LOADING.
     */
    @Bindable
    public WaitListViewModel.ViewState state;

    public ProgressResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton MainButton, AppCompatButton SecondButton, AppCompatImageView ImgResult, AppCompatTextView TxtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = MainButton;
        this.secondButton = SecondButton;
        this.imgResult = ImgResult;
    }

    public abstract void setViewModel(WaitListViewModel VM);

    public abstract void setState(WaitListViewModel.ViewState State);
}
