/*
 * Declares a trailer registration form: a scrolling content layout with a nested
 * ModelFormItemBinding and a ProgressButton. It is driven by a TruckTrailerViewModel and a
 * PresentationTrailerForm. A subclass implements both setters and maps the inputs onto the views.
 */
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

public abstract class ProgressButtonBinding3 extends ViewDataBinding {
    @Bindable
    public TruckTrailerViewModel mViewModel;
    /**
     * Unlike the other bindable field, this one has no m prefix, so subclass code must refer to it
     * as state.
     */
    @Bindable
    public PresentationTrailerForm state;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ModelFormItemBinding formItem;

    /**
     * The rootLayout argument is kept as contentLayout and scroll as scrollView; the guidelines
     * are not stored.
     */
    public ProgressButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton submitButton, ConstraintLayout rootLayout, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scroll, ModelFormItemBinding formItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = rootLayout;
        this.scrollView = scroll;
        this.formItem = formItem;
    }

    public abstract void setViewModel(@Nullable TruckTrailerViewModel ViewModel);

    public abstract void setState(@Nullable PresentationTrailerForm State);
}
