/*
 * Base binding for a queue status screen. Four included layouts hang off a root ConstraintLayout:
 * a list header, a footer card, a toolbar and a bottom bar. Two different QueuePositionViewModel
 * classes are used. The one imported from the queueposition package supplies the queue item and
 * its QueueState. The one from the config package is written out in full and supplies the status
 * state. Getters return the fields as last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;

import queueposition.QueuePositionViewModel;

public abstract class QueueStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * These four fields hold bindings of included layouts, not plain views.
     */
    @NonNull
    public final ActionButtonBinding listHeader;

    @NonNull
    public final ButtonCardBinding footer;

    @NonNull
    public final ToolbarBinding3 toolbar;

    @NonNull
    public final LottieButtonBinding2 bottomBar;

    @Nullable
    @Bindable
    public QueuePositionViewModel mQueueItem;
    @Nullable
    @Bindable
    public QueuePositionViewModel.QueueState mQueueDetail;
    @Nullable
    @Bindable
    public QueuePosition mQueuePosition;
    /**
     * The type is written out in full because the short name QueuePositionViewModel already refers
     * to the queueposition package.
     */
    @Nullable
    @Bindable
    public config.QueuePositionViewModel.QueuePositionState mStatusState;

    /**
     * button becomes listHeader, footerCard becomes footer, and container becomes bottomBar.
     */
    public QueueStatusBinding(Object obj, View root, int localFieldCount, ConstraintLayout constraintLayout
            , ActionButtonBinding button, ButtonCardBinding footerCard, ToolbarBinding3 toolbar
            , LottieButtonBinding2 container) {
        super(obj, root, localFieldCount);
        this.root = constraintLayout;
        this.listHeader = button;
        this.footer = footerCard;
        this.toolbar = toolbar;
        this.bottomBar = container;
    }

    public abstract void setStatusState(@Nullable config.QueuePositionViewModel.QueuePositionState statusState);

    public abstract void setQueueDetail(@Nullable QueuePositionViewModel.QueueState queueDetail);

    public abstract void setQueuePosition(@Nullable QueuePosition queuePosition);

    public abstract void setQueueItem(@Nullable QueuePositionViewModel queueItem);

    /**
     * Returns null until a subclass's setStatusState stores a value.
     */
    @Nullable
    public config.QueuePositionViewModel.QueuePositionState getStatusState() {
        return mStatusState;
    }

    @Nullable
    public QueuePositionViewModel.QueueState getQueueDetail() {
        return mQueueDetail;
    }

    @Nullable
    public QueuePosition getQueuePosition() {
        return mQueuePosition;
    }

    @Nullable
    public QueuePositionViewModel getQueueItem() {
        return mQueueItem;
    }
}
