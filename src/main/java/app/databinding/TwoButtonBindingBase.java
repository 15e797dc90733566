/*
 * Keeps the two buttons as fields and has a single bindable SyroVexViewModel, which is set through
 * the abstract setViewModel and returned unchanged by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.journey.SyroVexViewModel;

/**
 * Base for a two-button layout bound to SyroVexViewModel.
 */
public abstract class TwoButtonBindingBase extends ViewDataBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    @Bindable
    public SyroVexViewModel mViewModel;

    /**
     * firstButton is appCompatButton and secondButton is appCompatButton1, so swapping those two
     * arguments swaps the buttons.
     */
    public TwoButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, AppCompatButton appCompatButton1, Guideline guideline, Guideline guideline1, AppCompatImageView imagem, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton1;
    }

    public abstract void setViewModel(SyroVexViewModel viewModel);

    /**
     * Returns mViewModel as last assigned, or null if no setter or field write has run yet.
     */
    public SyroVexViewModel getViewModel() {
        return mViewModel;
    }
}
