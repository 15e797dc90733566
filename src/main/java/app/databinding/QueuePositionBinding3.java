/*
 * Binds a screen built from five included layouts to a QueuePositionViewModel and related state
 * objects: a toolbar, a panel for position and timer text, an empty-state header, an error footer
 * and a bottom bar. Setters and change callbacks set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes the bits, derives a visibility for each panel from
 * the QueueState, pushes values into the included bindings and then runs each included binding's
 * own pass. Invalidation, pending checks and lifecycle owner changes are forwarded to all five
 * included bindings. Clicks and the notification switch come back through ClickHandler and
 * BiometrySwitchListener ids to onClick and onSwitchChanged, which call the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.SwitchListener;
import callback.BiometrySwitchListener;
import callback.ClickHandler;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import queueposition.QueuePositionViewModel;

public class QueuePositionBinding3 extends QueueStatusBinding implements ClickHandler.Listener, BiometrySwitchListener.OnCheckedListener {

    /**
     * Slots 2 to 6 of the seven-slot bindings array receive the five listed layouts, with their
     * layout resources, all included under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"view_toolbar_gradient", "view_queue_position", "view_queue_position_your_turn", "view_empty", "view_page_error"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_toolbar_gradient, R.layout.view_queue_position, R.layout.view_queue_position_your_turn, R.layout.view_empty, R.layout.view_page_error});
    }
    // views
    public final MenuItemsBinding mboundView2;
    /**
     * Progress bar shown only while the QueueState is LOADING. mboundView2 above it is the
     * included panel that receives the position, timer label, filter option and notification
     * switch listener.
     */
    public final ProgressBar mboundView1;
    // values
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 2) is the bottom bar's click, mCallback2 (id 1) the notification switch and
     * mCallback3 (id 3) the error footer's click.
     */
    public final SwitchListener mCallback2;
    public final View.OnClickListener mCallback3;

    public QueuePositionBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots, with INCLUDES filling 2 to 6; no extra view ids are needed, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    private QueuePositionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields: the four included bindings passed here plus
        // the timer text field, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0], (ActionButtonBinding) bindings[5], (ButtonCardBinding) bindings[6]
            , (ToolbarBinding3) bindings[2], (LottieButtonBinding2) bindings[4]
            );
        this.root.setTag(null);
        // Slot 3 is kept in a field of this class rather than the parent. Like the other includes,
        // it is linked through setContainedBinding to this binding as its container.
        this.mboundView2 = (MenuItemsBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.listHeader);
        setContainedBinding(this.footer);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new BiometrySwitchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the initial bit. Every mask used in executeBindings contains it (0x220,
                // 0x242, 0x280, 0x300), so one full invalidate refreshes every group.
                mDirtyFlags = 0x200L;
        }
        // Included bindings track their own dirty state apart from this mask, so each is
        // invalidated explicitly.
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        bottomBar.invalidateAll();
        listHeader.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here; they are checked in turn
        // after this binding's own mask.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids map to the four setters; any other id changes nothing and returns false.
        if (126 == variableId) {
            setQueueDetail((QueuePositionViewModel.QueueState) variable);
        }
        else if (195 == variableId) {
            setQueueItem((QueuePositionViewModel) variable);
        }
        else if (10 == variableId) {
            setStatusState((config.QueuePositionViewModel.QueuePositionState) variable);
        }
        else if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueueItem(QueuePositionViewModel QueueItem) {
        this.mQueueItem = QueueItem;
        synchronized(this) {
            // 0x40 lies in the 0x242 timer mask, so a new view model causes its timer text field
            // to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setQueueDetail(QueuePositionViewModel.QueueState QueueDetail) {
        this.mQueueDetail = QueueDetail;
        synchronized(this) {
            // 0x20 joins 0x200 in the 0x220 mask that drives every panel visibility, the progress
            // bar and the footer message.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setQueuePosition(QueuePosition QueuePosition) {
        this.mQueuePosition = QueuePosition;
        synchronized(this) {
            // 0x100 reaches only setQueuePosition on the panel, through the 0x300 mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setStatusState(config.QueuePositionViewModel.QueuePositionState statusState) {
        this.mStatusState = statusState;
        synchronized(this) {
            // 0x80 reaches only setFilterOption on the panel, through the 0x280 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each of the five included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        listHeader.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slot 1 is registered in
        // executeBindings through updateRegistration; slots 0 and 2 to 4 are handled as included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangeQueueItemTimerText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListHeader((ActionButtonBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((LottieButtonBinding2) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(ButtonCardBinding Footer, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueueItemTimerText(ObservableField<String> QueueItemTimerText, int fieldId) {
        // Sets 0x2, which lies in the 0x242 mask, so the next pass reads the new text into the
        // panel label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHeader(ActionButtonBinding ListHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(LottieButtonBinding2 BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared under the lock; a bit set by a setter after this point
            // starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueuePositionViewModel.QueueState queueDetail = mQueueDetail;
        QueuePositionViewModel queueItem = mQueueItem;
        config.QueuePositionViewModel.QueuePositionState statusState = mStatusState;
        QueuePosition queuePosition = mQueuePosition;
        // 0x220 is set when queueDetail changes or on a full invalidate.
        long queueDetailDirtyFlags = dirtyFlags & 0x220L;
        boolean queueDetailLOADING;
        String queueDetailMessage;
        int errorVisibility;
        int turnVisibility;
        int emptyVisibility;
        int queuePositionVisibility;

        if (queueDetailDirtyFlags != 0) {
            // States are compared by identity, so a null queueDetail makes every flag false: every
            // panel and the progress bar end up hidden.
            queueDetailLOADING = queueDetail == QueuePositionViewModel.QueueState.LOADING;
            boolean queueDetailERROR = queueDetail == QueuePositionViewModel.QueueState.ERROR;
            boolean queueDetailTURN = queueDetail == QueuePositionViewModel.QueueState.TURN;
            boolean queueDetailEMPTY = queueDetail == QueuePositionViewModel.QueueState.EMPTY;
            if (queueDetailDirtyFlags != 0) {
                // Each state records its branch as a pair of bits: 0x2000 or 0x1000 for ERROR,
                // 0x20000 or 0x10000 for TURN, 0x8000 or 0x4000 for EMPTY, and 0x800 or 0x400 for
                // CURRENT or NEXT.
                dirtyFlags |= queueDetailERROR ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= queueDetailTURN ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= queueDetailEMPTY ? 0x8000L : 0x4000L;
            }
            boolean queueDetailCURRENTQueueDetailNEXT;
            if (queueDetail != null) {
                // read queueDetail.message
                queueDetailMessage = queueDetail.getMessage();
                // The position panel shows for both CURRENT and NEXT. For example, NEXT gives
                // queuePositionVisibility VISIBLE, while the error, turn and empty visibilities
                // stay GONE.
                queueDetailCURRENTQueueDetailNEXT = (queueDetail == QueuePositionViewModel.QueueState.CURRENT) || (queueDetail == QueuePositionViewModel.QueueState.NEXT);
            }
            else {
                queueDetailCURRENTQueueDetailNEXT = false;
                queueDetailMessage = null;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= queueDetailCURRENTQueueDetailNEXT ? 0x800L : 0x400L;
            }
            errorVisibility = queueDetailERROR ? View.VISIBLE : View.GONE;
            turnVisibility = queueDetailTURN ? View.VISIBLE : View.GONE;
            emptyVisibility = queueDetailEMPTY ? View.VISIBLE : View.GONE;
            queuePositionVisibility = queueDetailCURRENTQueueDetailNEXT ? View.VISIBLE : View.GONE;
        }
        else {
            // These placeholders are read only inside the 0x220 block below, which cannot run when
            // this branch was taken.
            emptyVisibility = 0;
            queueDetailLOADING = false;
            errorVisibility = 0;
            turnVisibility = 0;
            queueDetailMessage = null;
            queuePositionVisibility = 0;
        }

        // 0x242 is set by a new view model, a change in its timer text or a full invalidate.
        long timerTextDirtyFlags = dirtyFlags & 0x242L;
        String queueItemTimerTextGet;
        if (timerTextDirtyFlags != 0) {
                ObservableField<String> queueItemTimerText;
                if (queueItem != null) {
                    // read queueItem.timerText
                    queueItemTimerText = queueItem.getTimerText();
                }
                else {
                    queueItemTimerText = null;
                }
            // Registering under slot 1 swaps the observed field for the current one, or drops it
            // when null, so later changes to that field arrive at onChangeQueueItemTimerText.
            updateRegistration(1, queueItemTimerText);
                if (queueItemTimerText != null) {
                    // read queueItem.timerText.get()
                    queueItemTimerTextGet = queueItemTimerText.get();
                }
                else {
                    queueItemTimerTextGet = null;
                }
        }
        else {
            queueItemTimerTextGet = null;
        }
        long statusStateDirtyFlags = 0x280L & dirtyFlags;
        long queuePositionDirtyFlags = 0x300L & dirtyFlags;

        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {
            // Visibility is set directly on the included roots. At most one state panel is visible
            // for a given state, and LOADING shows only the progress bar.
            this.mboundView2.getRoot().setVisibility(queuePositionVisibility);
            this.mboundView2.setItemSelection(queueDetail);
            BindingAdapters.setVisible(this.mboundView1, queueDetailLOADING);
            this.listHeader.getRoot().setVisibility(emptyVisibility);
            this.footer.getRoot().setVisibility(errorVisibility);
            // The footer title follows the state's message and is null when queueDetail is null.
            this.footer.setTitle(queueDetailMessage);
            this.bottomBar.getRoot().setVisibility(turnVisibility);
        }
        if (queuePositionDirtyFlags != 0) {
            this.mboundView2.setQueuePosition(queuePosition);
        }
        if (timerTextDirtyFlags != 0) {
            this.mboundView2.setLabel(queueItemTimerTextGet);
        }
        if (statusStateDirtyFlags != 0) {
            this.mboundView2.setFilterOption(statusState);
        }
        // One-time setup on a full invalidate: the switch and click listeners, fixed resource
        // strings and the toolbar's visibility and title.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView2.setNotificationSettings(mCallback2);
            this.listHeader.setDescription(this.getRoot().getResources().getString(R.string.queue_empty_subtitle));
            this.listHeader.setTitle(this.getRoot().getResources().getString(R.string.queue_empty_title));
            this.footer.setClickListener(mCallback3);
            this.toolbar.setVisible(true);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.queue_position));
            this.bottomBar.setClickListener(mCallback1);
        }
        // Each included binding then runs its own pending work, after all the values above have
        // been pushed into it.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView2);
        executeBindingsOn(bottomBar);
        executeBindingsOn(listHeader);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        QueuePositionViewModel queueItem = mQueueItem;
        boolean queueItemJavaLangObjectNull = (queueItem) != (null);
            switch(sourceId) {
                case 2: {
                    if(queueItemJavaLangObjectNull) {
                        // Id 2 tracks the analytics event before sending the OnClick UI event; id
                        // 3 starts the fetch first and then tracks the retry. Both do nothing when
                        // mQueueItem is null.
                        queueItem.getAnalytics().trackEvent(AnalyticsEvent.QUEUE_POSITIONCLOSE_SUBMIT_CLICK, java.util.Collections.emptyMap());
                        queueItem.getEvents().send(QueuePositionViewModel.UiEvent.OnClick.INSTANCE);
                    }
                    break;
                }
                case 3: {
                    if(queueItemJavaLangObjectNull) {
                        queueItem.fetchPosition("screen_retry");
                        queueItem.getAnalytics().trackEvent(AnalyticsEvent.QUEUE_POSITIONCLOCKERROR_RETRY_CLICK, java.util.Collections.emptyMap());
                    }
                    break;
                }
            }

    }
    @Override
    public final void onSwitchChanged(int sourceId , boolean isChecked) {
        // sourceId is not checked, since only one switch listener is created. The switch state
        // goes to the alarm config control, and is dropped when the view model or the control is
        // null.
        QueuePositionViewModel queueItem = mQueueItem;
        boolean queueItemJavaLangObjectNull = (queueItem) != (null);
        if (queueItemJavaLangObjectNull) {
            config.QueuePositionViewModel queueItemAlarmConfigControl = queueItem.getAlarmConfigControl();
            boolean queueItemAlarmConfigControlJavaLangObjectNull = (queueItemAlarmConfigControl) != (null);
            if (queueItemAlarmConfigControlJavaLangObjectNull) {
                queueItemAlarmConfigControl.onSwitchChanged(isChecked);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): queueItem.timerText
        flag 2 (0x4L): listHeader
        flag 3 (0x8L): bottomBar
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): queueDetail
        flag 6 (0x40L): queueItem
        flag 7 (0x80L): statusState
        flag 8 (0x100L): queuePosition
        flag 9 (0x200L): null
    flag mapping end*/
}
