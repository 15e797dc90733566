package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.journey.SyroVexViewModel;

import scheduling.SchedulingState;

/**
 * Base for a sheet with two buttons, an icon, a label and two included bindings, driven by
 * stepModel and actionModel.
 */
public abstract class ActionSheetBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView iconView;

    public final TextView labelView;

    public final ActionButtonsBinding headerInclude;

    public final ClickableBindingBase footerInclude;

    @Bindable
    public SyroVexViewModel stepModel;

    @Bindable
    public SchedulingState.SchedulingSource actionModel;

    /**
     * The guidelines are taken but not stored; the two included bindings are kept so subclasses
     * can reach them.
     */
    public ActionSheetBinding(Object component, View view, int localFieldCount, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, TextView textView, ActionButtonsBinding actionButtonsBinding, ClickableBindingBase clickableBindingBase) {
        super(component, view, localFieldCount);
        primaryButton = appCompatButton;
        secondaryButton = appCompatButton2;
        iconView = appCompatImageView;
        labelView = textView;
        headerInclude = actionButtonsBinding;
        footerInclude = clickableBindingBase;
    }

    public abstract void setActionModel(SchedulingState.SchedulingSource value);
    public abstract void setStepModel(SyroVexViewModel value);
}
