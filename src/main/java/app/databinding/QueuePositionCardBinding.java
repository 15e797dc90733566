/*
 * Describes a card showing a queue position, with a progress bar, value and label texts, and three
 * included layouts. Five variables are bindable: a QueuePosition, a QueuePositionViewModel with
 * its QueueState, and a primary and a secondary click listener. Each has an abstract setter for a
 * concrete subclass and a getter that returns the public field unchanged, which is null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;

import queueposition.QueuePositionViewModel;

public abstract class QueuePositionCardBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    /**
     * The three included layouts are exposed as child bindings of three different types, so their
     * views are reached through those bindings.
     */
    public final QueuePositionBinding6 firstInclude;
    public final GuidelineBindingBase secondInclude;
    public final ThirdIncludedBinding thirdInclude;
    @Bindable
    public QueuePositionViewModel.QueueState mModelListener;
    @Bindable
    public QueuePositionViewModel mModel;
    @Bindable
    public QueuePosition mQueuePosition;
    /**
     * The two separate OnClickListener variables let the layout attach different handlers. Each
     * stays null until its setter stores one.
     */
    @Bindable
    public android.view.View.OnClickListener mSecondaryClickListener;
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    public QueuePositionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView valueView
        , android.widget.TextView labelView
        , QueuePositionBinding6 firstInclude
        , GuidelineBindingBase secondInclude
        , ThirdIncludedBinding thirdInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.valueView = valueView;
        this.labelView = labelView;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
    }

    public abstract void setModelListener(QueuePositionViewModel.QueueState modelListener);

    public abstract void setModel(QueuePositionViewModel model);

    /**
     * The domain QueuePosition is its own variable, separate from the view model passed to
     * setModel.
     */
    public abstract void setQueuePosition(QueuePosition queuePosition);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);


    public QueuePositionViewModel.QueueState getModelListener() {
        return mModelListener;
    }

    public QueuePositionViewModel getModel() {
        return mModel;
    }

    public QueuePosition getQueuePosition() {
        return mQueuePosition;
    }

    public android.view.View.OnClickListener getSecondaryClickListener() {
        return mSecondaryClickListener;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
