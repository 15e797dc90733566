/*
 * Exposes the views of a history layout: a loading indicator, the root constraint layout, the
 * history RecyclerView and the child binding of an included error page, whose own views are
 * reached through that binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBinding;

public abstract class HistoryBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ButtonCardBinding includedErrorPage;
    /**
     * Stores each passed view and the included binding as given, after the base constructor has
     * recorded the component, root and observed-field count.
     */
    public HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingIndicator, ConstraintLayout rootLayout, RecyclerView historyList, ButtonCardBinding includedErrorPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.rootLayout = rootLayout;
        this.historyList = historyList;
        this.includedErrorPage = includedErrorPage;
    }

}
