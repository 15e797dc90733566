/*
 * Holds the views, an included card binding and two bindable slots for a waitlist status layout,
 * for a subclass to fill. The constructor keeps the button, a constraint group, one image view,
 * the linear container and the nested ButtonCardBinding. The subclass implements the two setters
 * that store the view state and the view model, and the paired getters read them back. The two
 * values are set independently, so either can be null while the other is present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonCardBinding;
import app.waitlist.WaitListViewModel;

public abstract class AbstractWaitlistStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * A bindable variable of its own, separate from mViewModel, so the view state is supplied
     * directly rather than read through the model.
     */
    @Bindable
    public WaitListViewModel.ViewState mViewState;
    @Bindable
    public WaitListViewModel mViewModel;
    /**
     * Binding of an included layout, passed in whole rather than as a view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final ButtonCardBinding contentBinding;

    public AbstractWaitlistStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imgStatus
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.appcompat.widget.AppCompatTextView txtTitle
        , androidx.appcompat.widget.AppCompatTextView txtSubtitle
        , androidx.appcompat.widget.AppCompatTextView txtContent
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutButton
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.constraintlayout.widget.Group group
        , androidx.appcompat.widget.AppCompatImageView imageView3
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView textView14
        , ButtonCardBinding contentBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.group = group;
        // The imageView field takes the imageView3 argument, not the first argument named
        // imageView.
        this.imageView = imageView3;
        this.container = container;
        this.contentBinding = contentBinding;
    }
    public abstract void setViewState(@Nullable WaitListViewModel.ViewState ViewState);

    public abstract void setViewModel(@Nullable WaitListViewModel ViewModel);

    public WaitListViewModel.ViewState getViewState() { return mViewState; }

    public WaitListViewModel getViewModel() { return mViewModel; }
}
