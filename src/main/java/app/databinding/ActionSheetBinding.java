/*
 * Declares the view fields and two bindable model slots for a two-button layout with an icon and a
 * label. The setters are left to a subclass, which fills the slots and rebinds.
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

import scheduling.SyroVexControl;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public final AppCompatButton noButton;

    public final AppCompatButton yesButton;

    public final AppCompatImageView iconView;

    public final TextView labelText;

    /**
     * Child bindings passed in by the subclass constructor alongside the plain views.
     */
    public final ActionButtonsBinding mLocationRequest;

    public final ClickableBindingBase mLocationPermissionConfig;

    @Bindable
    public SyroVexViewModel mStepModel;

    @Bindable
    public SyroVexControl.SchedulingSource mActionModel;

    /**
     * The two Guideline arguments are accepted but not stored; every other view and both child
     * bindings go into final fields.
     */
    public ActionSheetBinding(Object component, View view, int localFieldCount, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, TextView textView, ActionButtonsBinding actionButtonsBinding, ClickableBindingBase clickableBindingBase) {
        super(component, view, localFieldCount);
        noButton = appCompatButton;
        yesButton = appCompatButton2;
        iconView = appCompatImageView;
        labelText = textView;
        mLocationRequest = actionButtonsBinding;
        mLocationPermissionConfig = clickableBindingBase;
    }

    public abstract void setActionModel(SyroVexControl.SchedulingSource value);
    public abstract void setStepModel(SyroVexViewModel value);
}
