/*
 * Abstract holder for a queue status screen built from nested bindings: a header, three
 * action-button options, a footer card and a toolbar, all inside a root ConstraintLayout. It
 * exposes five bindable values: the queue view model, its state, a queue position, a position
 * state and an availability flag. Subclasses implement each setter, and the getters return the
 * stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;
import checkout.QueueViewModel;
import config.QueuePositionViewModel;

public abstract class QueueStatusBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressButtonBinding headerView;

  public final ActionButtonBinding firstOptionView;

  public final ActionButtonBinding secondOptionView;

  public final ActionButtonBinding thirdOptionView;

  public final ButtonCardBinding footerView;

  public final ToolbarBinding3 actionView;

  @Bindable
  public QueueViewModel mQueueItem;

  @Bindable
  public QueueViewModel.QueueState mDetailsState;

  @Bindable
  public QueuePosition mQueuePosition;

  @Bindable
  public QueuePositionViewModel.QueuePositionState mStatus;

  /**
   * This is a primitive, so it reads false until setAvailable or a direct assignment changes it.
   * The other four bindable fields start as null.
   */
  @Bindable
  public boolean mAvailable;

  /**
   * Every view argument is stored; none is dropped.
   */
  public QueueStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressButtonBinding headerView,
      ActionButtonBinding firstOptionView, ActionButtonBinding secondOptionView,
      ActionButtonBinding thirdOptionView, ButtonCardBinding footerView,
      ToolbarBinding3 actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.thirdOptionView = thirdOptionView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  public abstract void setQueueItem(QueueViewModel queueItem);

  public abstract void setDetailsState(QueueViewModel.QueueState detailsState);

  public abstract void setQueuePosition(QueuePosition queuePosition);

  public abstract void setStatus(QueuePositionViewModel.QueuePositionState status);

  public abstract void setAvailable(boolean available);

  /**
   * This getter and the three object getters below return null until a value is stored.
   */
  public QueueViewModel getQueueItem() {
    return mQueueItem;
  }

  public QueueViewModel.QueueState getDetailsState() {
    return mDetailsState;
  }

  public QueuePosition getQueuePosition() {
    return mQueuePosition;
  }

  public QueuePositionViewModel.QueuePositionState getStatus() {
    return mStatus;
  }

  public boolean getAvailable() {
    return mAvailable;
  }
}
