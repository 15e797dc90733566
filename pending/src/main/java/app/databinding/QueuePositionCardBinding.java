package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;

import queueposition.QueuePositionViewModel;

/**
 * Abstract base with five bindable variables. Each is assigned through the abstract setter that
 * subclasses implement. Three included layouts are kept as bindings.
 */
public abstract class QueuePositionCardBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final QueuePositionBinding6 firstInclude;
    public final GuidelineBindingBase secondInclude;
    public final GuidelineFrameBinding thirdInclude;
    @Bindable
    public QueuePositionViewModel.QueueState modelListener;
    @Bindable
    public QueuePositionViewModel model;
    @Bindable
    public QueuePosition queuePosition;
    @Bindable
    public android.view.View.OnClickListener secondaryClickListener;
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public QueuePositionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView valueView
        , android.widget.TextView labelView
        , QueuePositionBinding6 firstInclude
        , GuidelineBindingBase secondInclude
        , GuidelineFrameBinding thirdInclude
    ) {
        // The local field count passes to the base unchanged.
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

    public abstract void setQueuePosition(QueuePosition queuePosition);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
