/*
 * Binds a queue screen whose root holds a progress bar and seven included layouts, with the
 * current QueueState choosing which sections are visible. Each setter stores a value, sets one
 * dirty bit and requests a rebind. executeBindings then takes the bits, derives visibilities and
 * texts, pushes them into the included bindings and runs their pending work. The queue item's
 * timer text is observed as local field 4, so its changes re-enter the same cycle, while clicks
 * and the switch read the current queue item only when they fire.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.BiometrySwitchListener;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.SwitchListener;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import checkout.QueueViewModel;
import config.QueuePositionViewModel;

public class QueuePositionBinding4 extends QueueStatusBinding2 implements ClickHandler.Listener, BiometrySwitchListener.Listener {

    /**
     * Nine binding slots: slot 0 is the root, slot 1 the progress bar and slots 2 to 8 the
     * included layouts listed below, with view_empty included three times at slots 5, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    static {
        // Layout names, slot indexes and layout resources are parallel arrays, so entry i of each
        // must describe the same include; reordering one array alone would bind the wrong layout
        // to a slot.
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar_gradient", "view_queue_position_v2", "view_checkin", "view_empty",
                "view_empty", "view_empty", "view_page_error"}, new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.view_toolbar_gradient, R.layout.view_queue_position_v2, R.layout.view_checkin,
                R.layout.view_empty, R.layout.view_empty, R.layout.view_empty, R.layout.view_page_error});
    }

    /**
     * Bits 0x1 to 0x40 mark changes in the seven observed local fields, 0x80 to 0x800 mark the
     * five setters, and 0x1000 marks a full invalidation; the starting value -1 sets all of them.
     */
    public long mDirtyFlags = -1L;
    /**
     * The include from slot 3 is held here rather than in the base class; it receives the queue
     * position, subtitle, label state, switch state and switch listener.
     */
    @NonNull
    public final MenuSettingsBinding queuePositionInclude;
    @NonNull
    public final ProgressBar mboundView1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final SwitchListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;

    public QueuePositionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes lets mapBindings resolve the seven includes into slots 2 to 8 of the 9-entry
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private QueuePositionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches cases 0 to 6 in onFieldChange. By type, slot 4 is the
        // header, slot 8 the footer, slot 2 the action view, and slots 5, 7 and 6 the three option
        // bindings.
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[0], (ProgressButtonBinding) bindings[4], (ActionButtonBinding) bindings[5], (ActionButtonBinding) bindings[7], (ActionButtonBinding) bindings[6], (ButtonCardBinding) bindings[8], (ToolbarBinding3) bindings[2]);
        rootLayout.setTag(null);
        queuePositionInclude = (MenuSettingsBinding) bindings[3];
        // Registers each include with this parent binding, including the six held by the base
        // class.
        setContainedBinding(queuePositionInclude);
        mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(headerView);
        setContainedBinding(firstOptionView);
        setContainedBinding(secondOptionView);
        setContainedBinding(thirdOptionView);
        setContainedBinding(footerView);
        setContainedBinding(actionView);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 3);
        // mCallback8 is a BiometrySwitchListener on this object, whose listener method here is
        // _internalCallbackOnSwitchChanged; mCallback7 (id 3) is the retry click and mCallback6
        // (id 2) the check-in click.
        mCallback8 = new BiometrySwitchListener(this, 1);
        mCallback6 = new ClickHandler(this, 2);
        // Sets the flags to 0x1000 and invalidates every include, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 2, headerView's listener: hands the current queue item to the checkin function
            // and does nothing while the item is null.
            case 2: {
                // localize variables for thread safety
                QueueViewModel itemQueueItem = mQueueItem;
                // queue_item != null
                boolean queueItemJavaLangObjectNull = (itemQueueItem) != (null);

                if (queueItemJavaLangObjectNull) {

                    checkout.CheckinCoroutineKt.checkin(itemQueueItem);
                }
                break;
            }
            // Id 3, footerView's listener: reloads the queue position first, then records the
            // retry analytics event with an empty parameter map.
            case 3: {
                // localize variables for thread safety
                QueueViewModel itemQueueItem = mQueueItem;
                // queue_item != null
                boolean queueItemJavaLangObjectNull = (itemQueueItem) != (null);

                if (queueItemJavaLangObjectNull) {

                    itemQueueItem.loadQueuePosition();
                    itemQueueItem.getAnalytics().trackEvent(AnalyticsEvent.HOME_TERMINALQUEUE_RETRY_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps any bits set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        QueueViewModel.QueueState detailsState = mDetailsState;
        // Together with detailsState above, each variable is read once into a local, so all values
        // derived in this pass come from one snapshot.
        QueueViewModel itemQueueItem = mQueueItem;
        QueuePosition itemQueuePosition = mQueuePosition;
        boolean viewModelAvailable = mAvailable;
        QueuePositionViewModel.QueuePositionState status = mStatus;
        // The state block runs when the details state changed (0x80) or on a full invalidation
        // (0x1000).
        long detailStateDirty = dirtyFlags & 0x1080L;
        boolean loading;
        String currentDetailsStateMessage;
        int checkoutDoneVisibility;
        int unauthorizedVisibility;
        int emptyVisibility;
        int checkinVisibility;
        int errorVisibility;
        int currentOrNextVisibility;
        // Worked case: setDetailsState(ERROR) sets 0x80, so error is true, errorVisibility is
        // VISIBLE and the other five are GONE, loading is false and the footer gets the state's
        // message. A null state makes every test false, so every section is GONE.
        if (detailStateDirty != 0L) {
            // read detailState == CHECKOUT_DONE
            boolean checkoutDone = detailsState == QueueViewModel.QueueState.CHECKOUT_DONE;
            // read detailState == UNAUTHORIZED
            boolean unauthorized = detailsState == QueueViewModel.QueueState.UNAUTHORIZED;
            // read detailState == LOADING
            loading = detailsState == QueueViewModel.QueueState.LOADING;
            // read detailState == ERROR
            boolean error = detailsState == QueueViewModel.QueueState.ERROR;
            // read detailState == EMPTY
            boolean empty = detailsState == QueueViewModel.QueueState.EMPTY;
            // read detailState == CHECKIN
            boolean checkin = detailsState == QueueViewModel.QueueState.CHECKIN;
            // Each comparison also sets one bit of a pair on the local copy; for example,
            // CHECKOUT_DONE adds 0x100000 and any other state adds 0x80000. These bits never reach
            // mDirtyFlags, which was already cleared.
            if (detailStateDirty != 0L) {
                dirtyFlags |= checkoutDone ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= unauthorized ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= error ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= empty ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= checkin ? 0x1000000L : 0x800000L;
            }
            // read detailState == CURRENT || detailState == NEXT
            boolean currentOrNext;
            // getMessage is read only for a non-null state, and the queue position section is
            // visible for CURRENT and NEXT alike.
            if (detailsState != null) {
                // read detailState.message
                currentDetailsStateMessage = detailsState.getMessage();
                currentOrNext = detailsState == QueueViewModel.QueueState.CURRENT || detailsState == QueueViewModel.QueueState.NEXT;
            } else {
                currentDetailsStateMessage = null;
                currentOrNext = false;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= currentOrNext ? 0x10000L : 0x8000L;
            }
            checkoutDoneVisibility = checkoutDone ? View.VISIBLE : View.GONE;
            unauthorizedVisibility = unauthorized ? View.VISIBLE : View.GONE;
            emptyVisibility = empty ? View.VISIBLE : View.GONE;
            checkinVisibility = checkin ? View.VISIBLE : View.GONE;
            errorVisibility = error ? View.VISIBLE : View.GONE;
            currentOrNextVisibility = currentOrNext ? View.VISIBLE : View.GONE;
        } else {
            // These values are read only under the same 0x1080 check, which is false on this
            // branch, so no view receives them.
            emptyVisibility = 0;
            checkinVisibility = 0;
            currentDetailsStateMessage = null;
            errorVisibility = 0;
            checkoutDoneVisibility = 0;
            unauthorizedVisibility = 0;
            loading = false;
            currentOrNextVisibility = 0;
        }
        // Timer text is recomputed when the observed field changed (0x10), a new queue item was
        // set (0x100), or on a full invalidation.
        long timerTextDirty = dirtyFlags & 0x1110L;
        String viewModelTimerText;
        if (timerTextDirty != 0L) {
            ObservableField<String> queueViewModelTimerText;
            if (itemQueueItem != null) {
                // read queue_item.timerText
                queueViewModelTimerText = itemQueueItem.getTimerText();
            } else {
                queueViewModelTimerText = null;
            }
            // Registering the field at local id 4 makes its later changes reach onFieldChange case
            // 4, which sets 0x10 and schedules another pass; with no queue item the registration
            // is made with null.
            updateRegistration(4, queueViewModelTimerText);
            if (queueViewModelTimerText != null) {
                // read queue_item.timerText.get()
                viewModelTimerText = queueViewModelTimerText.get();
            } else {
                viewModelTimerText = null;
            }
        } else {
            viewModelTimerText = null;
        }
        // Each remaining variable has its own bit paired with 0x1000. For example, setStatus sets
        // 0x800, and 0x1800 & 0x800 is non-zero, so of these three only setLabelState runs.
        long queuePositionDirty = dirtyFlags & 0x1200L;
        long availableDirty = dirtyFlags & 0x1400L;
        long statusDirty = dirtyFlags & 0x1800L;
        if ((dirtyFlags & 0x1080L) != 0L) {
            // The queue position include is shown only for CURRENT or NEXT, and it also receives
            // the raw state through setSwitchState.
            queuePositionInclude.getRoot().setVisibility(currentOrNextVisibility);
            queuePositionInclude.setSwitchState(detailsState);
            // The progress bar receives loading, which is true only for LOADING.
            BindingAdapters.setLoading(mboundView1, loading);
            headerView.getRoot().setVisibility(checkinVisibility);
            firstOptionView.getRoot().setVisibility(emptyVisibility);
            secondOptionView.getRoot().setVisibility(checkoutDoneVisibility);
            thirdOptionView.getRoot().setVisibility(unauthorizedVisibility);
            footerView.getRoot().setVisibility(errorVisibility);
            // The error footer's title is the state's message, or null when the state is null.
            footerView.setTitle(currentDetailsStateMessage);
        }
        if (queuePositionDirty != 0L) {
            queuePositionInclude.setQueuePosition(itemQueuePosition);
        }
        if (timerTextDirty != 0L) {
            queuePositionInclude.setSubtitle(viewModelTimerText);
        }
        if (statusDirty != 0L) {
            queuePositionInclude.setLabelState(status);
        }
        // Only a full invalidation sets this constant content: the switch and click listeners, the
        // three option texts from resources, and a disabled action view.
        if ((dirtyFlags & 0x1000L) != 0L) {
            queuePositionInclude.setItemState(mCallback8);
            headerView.setClickListener(mCallback6);
            firstOptionView.setTitle(getRoot().getResources().getString(R.string.queue_empty_title));
            firstOptionView.setDescription(getRoot().getResources().getString(R.string.queue_empty_subtitle));
            secondOptionView.setTitle(getRoot().getResources().getString(R.string.queue_position_checkout_done_title));
            secondOptionView.setDescription(getRoot().getResources().getString(R.string.queue_position_checkout_done_description));
            thirdOptionView.setTitle(getRoot().getResources().getString(R.string.queue_position_unauthorized_title));
            thirdOptionView.setDescription(getRoot().getResources().getString(R.string.queue_position_unauthorized_description));
            footerView.setClickListener(mCallback7);
            actionView.setEnabled(Boolean.FALSE);
        }
        if (availableDirty != 0L) {
            // Availability toggles only headerView's enabled state, and 0x400 comes from
            // setAvailable.
            headerView.setEnabled(viewModelAvailable);
        }
        // Included bindings run after their variables are set above, so their views show this
        // pass's values before the method returns.
        ViewDataBinding.executeBindingsOn(actionView);
        ViewDataBinding.executeBindingsOn(queuePositionInclude);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(firstOptionView);
        ViewDataBinding.executeBindingsOn(thirdOptionView);
        ViewDataBinding.executeBindingsOn(secondOptionView);
        ViewDataBinding.executeBindingsOn(footerView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any include reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionView.hasPendingBindings()) {
            return true;
        }
        if (this.queuePositionInclude.hasPendingBindings()) {

            return true;
        }
        if (this.headerView.hasPendingBindings()) {

            return true;
        }
        if (this.firstOptionView.hasPendingBindings()) {

            return true;
        }
        if (this.thirdOptionView.hasPendingBindings()) {

            return true;
        }
        if (this.secondOptionView.hasPendingBindings()) {

            return true;
        }
        if (this.footerView.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4096 (0x1000) and drops any earlier bits, because every mask in
            // executeBindings includes 0x1000 and so the full pass covers them.
            mDirtyFlags = 4096L;
        }
        this.actionView.invalidateAll();
        this.queuePositionInclude.invalidateAll();
        this.headerView.invalidateAll();
        this.firstOptionView.invalidateAll();
        this.thirdOptionView.invalidateAll();
        this.secondOptionView.invalidateAll();
        this.footerView.invalidateAll();
        // The children are invalidated before the rebind request, so the pass that follows rebinds
        // them fully too.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object: 0 header, 1 footer, 2 first option, 3 second
        // option, 4 timer text, 5 third option, 6 action view. Any unknown id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderView((ProgressButtonBinding) object, fieldId);
            }
            case 1: {
                return onChangeFooterView((ButtonCardBinding) object, fieldId);
            }
            case 2: {
                return onChangeFirstOptionView((ActionButtonBinding) object, fieldId);
            }
            case 3: {
                return onChangeSecondOptionView((ActionButtonBinding) object, fieldId);
            }
            case 4: {
                return onChangeQueueItemTimerText((ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeThirdOptionView((ActionButtonBinding) object, fieldId);
            }
            case 6: {
                return onChangeActionView((ToolbarBinding3) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderView(ProgressButtonBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change and sets this field's bit, 0x1; other field ids
            // return false and leave the flags alone. The handlers below follow the same pattern
            // with bits 0x2 to 0x40.
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterView(ButtonCardBinding FooterView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstOptionView(ActionButtonBinding FirstOptionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondOptionView(ActionButtonBinding SecondOptionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is the one field-change bit that executeBindings reads, through timerTextDirty.
     */
    private boolean onChangeQueueItemTimerText(ObservableField QueueItemTimerText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdOptionView(ActionButtonBinding ThirdOptionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionView(ToolbarBinding3 ActionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each of the seven includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionView.setLifecycleOwner(lifecycleOwner);
        this.queuePositionInclude.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.firstOptionView.setLifecycleOwner(lifecycleOwner);
        this.thirdOptionView.setLifecycleOwner(lifecycleOwner);
        this.secondOptionView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 126, 195, 131, 28 and 10 route to the five setters. A null for id 28 throws
        // NullPointerException when unboxed for setAvailable, a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (126 == variableId) {
            setDetailsState((QueueViewModel.QueueState) variable);
        } else if (195 == variableId) {
            setQueueItem((QueueViewModel) variable);
        } else if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        } else if (28 == variableId) {
            setAvailable((Boolean) variable);
        } else if (10 == variableId) {
            setStatus((QueuePositionViewModel.QueuePositionState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsState(@Nullable QueueViewModel.QueueState DetailState) {
        // Each setter stores the value, ORs its bit under the lock, notifies its id and requests a
        // rebind; here the bit is 0x80.
        this.mDetailsState = DetailState;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setQueuePosition(@Nullable QueuePosition Position) {
        this.mQueuePosition = Position;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x200L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setQueueItem(@Nullable QueueViewModel QueueItem) {
        // A new queue item sets 0x100, which also renews the timer text registration on the next
        // pass.
        this.mQueueItem = QueueItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x100L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setAvailable(boolean Available) {
        // Takes a primitive boolean, so once set the availability is never null.
        this.mAvailable = Available;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable QueuePositionViewModel.QueuePositionState Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * sourceId is ignored, so every switch wired to this listener reaches the same handler; the
     * checked value is forwarded only when both the queue item and its alarm config control are
     * non-null.
     */
    @Override
    public final void _internalCallbackOnSwitchChanged(int sourceId, boolean callbackArg_0) {
        // localize variables for thread safety
        // queue_item != null
        QueueViewModel itemQueueItem = mQueueItem;
        // queue_item.alarmConfigControl
        QueuePositionViewModel itemQueueItemAlarmConfigControl = null;
        // queue_item != null
        boolean queueItemJavaLangObjectNull = (itemQueueItem) != (null);
        // queue_item.alarmConfigControl != null
        boolean queueItemAlarmConfigControlJavaLangObjectNull = false;

        if (queueItemJavaLangObjectNull) {
            // queue_item.alarmConfigControl
            itemQueueItemAlarmConfigControl = itemQueueItem.getAlarmConfigControl();
            // queue_item.alarmConfigControl != null
            queueItemAlarmConfigControlJavaLangObjectNull = (itemQueueItemAlarmConfigControl) != (null);

            if (queueItemAlarmConfigControlJavaLangObjectNull) {
                itemQueueItemAlarmConfigControl.onSwitchChanged(callbackArg_0);
            }
        }
    }
}
