package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

/**
 * Base for the trailer form: an included LoginFormBinding4 and a progress submit button in a
 * scroll view, bound from a TruckTrailerViewModel and a PresentationTrailerForm state.
 */
public abstract class ProgressButtonBinding3 extends ViewDataBinding {
    @Bindable
    public TruckTrailerViewModel mViewModel;
    @Bindable
    public PresentationTrailerForm mState;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LoginFormBinding4 loginFormBinding;

    /**
     * The scroll argument is stored as scrollView. The guidelines are taken but kept in no field.
     */
    public ProgressButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton submitButton, ConstraintLayout rootLayout, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scroll, LoginFormBinding4 loginFormBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.scrollView = scroll;
        this.loginFormBinding = loginFormBinding;
    }

    public abstract void setViewModel(@Nullable TruckTrailerViewModel ViewModel);

    public abstract void setState(@Nullable PresentationTrailerForm State);
}
