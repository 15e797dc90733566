/*
 * Declares a panel with two buttons, an icon and a label, of which only the buttons are kept as
 * fields. Its one input goes in through setViewModel and back out through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.journey.SyroVexViewModel;

/**
 * Base for a two-button panel bound from a SyroVexViewModel.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
    @Bindable
    public SyroVexViewModel mViewModel;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;

    /**
     * firstButton and secondButton keep their argument order. The guidelines, the icon and the
     * label text are received but not stored.
     */
    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable SyroVexViewModel ViewModel);

    public SyroVexViewModel getViewModel() {
        return mViewModel;
    }
}
