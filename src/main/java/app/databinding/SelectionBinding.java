/*
 * Describes a screen with a progress bar, a title and two included layouts, bound to a
 * TravelViewModel and its ViewState. The setters are abstract; the getters return mModelListener
 * and mModel, which are null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.travel.terms.TravelViewModel;

public abstract class SelectionBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * The includes are typed as the ButtonCardBinding and ToolbarBinding3 child bindings, and
     * their views are reached through those.
     */
    public final ButtonCardBinding firstInclude;
    public final ToolbarBinding3 secondInclude;
    @Bindable
    public TravelViewModel.ViewState mModelListener;
    @Bindable
    public TravelViewModel mModel;

    public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView titleView
        , ButtonCardBinding firstInclude
        , ToolbarBinding3 secondInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }

    public abstract void setModelListener(TravelViewModel.ViewState modelListener);

    public abstract void setModel(TravelViewModel model);

    public TravelViewModel.ViewState getModelListener() {
        return mModelListener;
    }

    public TravelViewModel getModel() {
        return mModel;
    }

}
