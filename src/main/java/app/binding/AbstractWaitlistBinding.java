/*
 * Holds the views and view-model slot of the waitlist screen for a data-binding subclass. The
 * constructor keeps the action button, link, title and subtitle views, which the subclass later
 * gives click handlers and text styling. getViewModel returns the model that the subclass's
 * setViewModel stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.waitlist.WaitListViewModel;

public abstract class AbstractWaitlistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @Bindable
    public WaitListViewModel mViewModel;

    /**
     * Argument order follows the subclass's call rather than the field order: titleView comes
     * second, subtitleView third, actionButton fourth and linkView sixth, so callers must pass
     * views in exactly this order.
     */
    public AbstractWaitlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView6
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView imgTop
        , androidx.appcompat.widget.AppCompatTextView linkView
        , androidx.appcompat.widget.AppCompatTextView textView6
        , androidx.appcompat.widget.AppCompatTextView textView7
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.linkView = linkView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable WaitListViewModel ViewModel);


    /**
     * Returns null until a model has been set.
     */
    public WaitListViewModel getViewModel() { return mViewModel; }
}
