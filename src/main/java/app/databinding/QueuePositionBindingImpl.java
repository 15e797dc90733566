/*
 * Drives a queue-position card from a QueueState value. The state decides which of six included
 * sub-layouts is shown, whether the progress bar or the error title is visible, and whether the
 * card is enabled. Other variables supply the card's click listener, the button panel's listener,
 * its subtitle (a timer text that is observed for changes) and the queue position. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings applies only the groups whose bits
 * are set, then runs the included bindings so that they pick up the values just passed to them in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the
 * six included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import app.ui.binding3.BindingAdapters;
import checkout.QueueViewModel;
import app.resources.DrawableResolver;

public class QueuePositionBindingImpl extends QueuePositionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table covers all ten binding slots. The six included layouts under the root (slot 0)
        // sit in slots 4 to 9, paired in order with their layout names and resource ids, and three
        // of them reuse the same travel layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_card_item_empty", "view_card_item_travel", "view_card_item_travel", "view_card_item_checkout", "view_card_item_travel", "view_card_item_current"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.view_card_item_empty, R.layout.view_card_item_travel, R.layout.view_card_item_travel, R.layout.view_card_item_checkout, R.layout.view_card_item_travel, R.layout.view_card_item_current});
    }

    public QueuePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }
    private QueuePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots: slot 0 is the option's timer text and slots 1 to 6
        // are the included bindings.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ActionItemBinding2) bindings[5]
            , (ImageTextPairBinding) bindings[7]
            , (ActionItemBinding2) bindings[8]
            , (QueuePositionBinding6) bindings[9]
            , (GuidelineBindingBase) bindings[4]
            , (ActionItemBinding2) bindings[6]
            );
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers each included binding as a child of this one, so changes in it reach
        // onFieldChange under its slot id.
        setContainedBinding(this.infoCard);
        setContainedBinding(this.summary);
        setContainedBinding(this.secondInfoCard);
        setContainedBinding(this.buttonPanel);
        setContainedBinding(this.header);
        setContainedBinding(this.thirdInfoCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 marks a full refresh. Every group mask tested in executeBindings (0x1080,
                // 0x1801, 0x1200, 0x1000, 0x1400 and 0x1100) includes it.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately for
        // the whole card to refresh.
        header.invalidateAll();
        infoCard.invalidateAll();
        thirdInfoCard.invalidateAll();
        summary.invalidateAll();
        secondInfoCard.invalidateAll();
        buttonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still counts as pending when only an included layout has unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (infoCard.hasPendingBindings()) {
            return true;
        }
        if (thirdInfoCard.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (secondInfoCard.hasPendingBindings()) {
            return true;
        }
        if (buttonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each generated variable id to its setter: 133 detail, 131 queuePosition, 99
        // primaryClickListener, 104 secondaryClickListener and 132 option. Any other id returns
        // false.
        if (133 == variableId) {
            setDetail((QueueViewModel.QueueState) variable);
        }
        else if (131 == variableId) {
            setQueuePosition((br.com.dalderia.domain.model.QueuePosition) variable);
        }
        else if (99 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setOption((checkout.QueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(checkout.QueueViewModel.QueueState Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x80 dirties every state-based visibility, because the 0x1080 mask includes it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setQueuePosition(br.com.dalderia.domain.model.QueuePosition QueuePosition) {
        this.mQueuePosition = QueuePosition;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setOption(checkout.QueueViewModel Option) {
        this.mOption = Option;
        synchronized(this) {
            // 0x800 makes executeBindings re-read the timer text field of the new option and move
            // its registration there.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same owner so that they can observe lifecycle-aware
        // data as well.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        infoCard.setLifecycleOwner(lifecycleOwner);
        thirdInfoCard.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
        secondInfoCard.setLifecycleOwner(lifecycleOwner);
        buttonPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOptionTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            // Slots 1 to 6 report changes in the included bindings. Their bits (0x2 to 0x40) are
            // not tested by any mask in executeBindings, but returning true still schedules a
            // rebind, which ends by running executeBindingsOn on each child.
            return onChangeInfoCard((ActionItemBinding2) object, fieldId);
        case 2 :
            return onChangeHeader((GuidelineBindingBase) object, fieldId);
        case 3 :
            return onChangeSummary((ImageTextPairBinding) object, fieldId);
        case 4 :
            return onChangeButtonPanel((QueuePositionBinding6) object, fieldId);
        case 5 :
            return onChangeSecondInfoCard((ActionItemBinding2) object, fieldId);
        case 6 :
            return onChangeThirdInfoCard((ActionItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionTimerText(androidx.databinding.ObservableField<java.lang.String> OptionTimerText, int fieldId) {
        // ObservableField.set reports field id 0. Raising 0x1 makes the next pass copy the new
        // timer text into the button panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCard(ActionItemBinding2 InfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(GuidelineBindingBase Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(ImageTextPairBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonPanel(QueuePositionBinding6 ButtonPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInfoCard(ActionItemBinding2 SecondInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInfoCard(ActionItemBinding2 ThirdInfoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them atomically, so updates that race with
            // this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        checkout.QueueViewModel.QueueState detail = this.mDetail;
        QueuePosition queuePosition = this.mQueuePosition;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        checkout.QueueViewModel option = this.mOption;
        java.lang.String optionTimerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> optionTimerText = null;
        int buttonPanelRootVisibility = 0;
        boolean detailIsCurrent = false;
        boolean containerIsEnabled = false;
        boolean progressBarIsLoading = false;
        boolean titleTextIsError = false;
        boolean subtitleTextIsVisible = false;
        boolean infoCardRootIsVisible = false;
        boolean summaryRootIsVisible = false;
        boolean secondInfoCardRootIsVisible = false;
        boolean headerRootIsVisible = false;
        boolean thirdInfoCardRootIsVisible = false;

        // Every flag below is a plain comparison with the current state, so a null detail makes
        // all of them false except containerIsEnabled. The card stays enabled and every included
        // layout is hidden.
        if ((dirtyFlags & 0x1080L) != 0) {
            subtitleTextIsVisible = (detail) == (QueueViewModel.QueueState.NEXT);
            summaryRootIsVisible = (detail) == (QueueViewModel.QueueState.CHECKOUT);
            containerIsEnabled = (detail) != (QueueViewModel.QueueState.LOADING);
            secondInfoCardRootIsVisible = (detail) == (QueueViewModel.QueueState.CHECKOUT_DONE);
            headerRootIsVisible = (detail) == (QueueViewModel.QueueState.EMPTY);
            progressBarIsLoading = (detail) == (QueueViewModel.QueueState.LOADING);
            titleTextIsError = (detail) == (QueueViewModel.QueueState.ERROR);
            detailIsCurrent = (detail) == (QueueViewModel.QueueState.CURRENT);
            infoCardRootIsVisible = (detail) == (QueueViewModel.QueueState.CHECKIN);
            thirdInfoCardRootIsVisible = (detail) == (QueueViewModel.QueueState.UNAUTHORIZED);
            // The local bit 0x8000 records that the state is not CURRENT, which the next block
            // needs in order to choose between INVISIBLE and GONE.
            if((dirtyFlags & 0x1080L) != 0) {
                if(detailIsCurrent) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (option != null) {
                    // read option.timerText
                    optionTimerText = option.getTimerText();
                }

            // Keeps slot 0 observing the timer text of the current option. When the option is null
            // the field stays null and the old registration is dropped.
            updateRegistration(0, optionTimerText);


            if (optionTimerText != null) {
                // read option.timerText.get()
                optionTimerTextGet = optionTimerText.get();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            boolean detailIsNotEmpty = (detail) != (QueueViewModel.QueueState.EMPTY);
            if((dirtyFlags & 0x8000L) != 0) {
                if(detailIsNotEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Outside the CURRENT state the panel keeps its space, except when the queue is empty
            buttonPanelRootVisibility = detailIsNotEmpty ? View.INVISIBLE : View.GONE;
        }
        // When the state is CURRENT the panel is VISIBLE. This value is applied only below, under
        // the 0x1080 mask.
        if ((dirtyFlags & 0x1080L) == 0 || detailIsCurrent) {
            buttonPanelRootVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // The card is disabled only in the LOADING state, which is also the only state in
            // which the progress bar shows.
            this.cardView.setEnabled(containerIsEnabled);
            BindingAdapters.setVisible(this.progressBar, progressBarIsLoading);
            BindingAdapters.setVisible(this.titleText, titleTextIsError);
            BindingAdapters.setVisible(this.subtitleText, subtitleTextIsVisible);
            BindingAdapters.setVisible(this.infoCard.getRoot(), infoCardRootIsVisible);
            BindingAdapters.setVisible(this.summary.getRoot(), summaryRootIsVisible);
            BindingAdapters.setVisible(this.secondInfoCard.getRoot(), secondInfoCardRootIsVisible);
            // The button panel uses setVisibility directly because it needs three outcomes, while
            // the other views only switch between shown and hidden.
            this.buttonPanel.getRoot().setVisibility(buttonPanelRootVisibility);
            BindingAdapters.setVisible(this.header.getRoot(), headerRootIsVisible);
            BindingAdapters.setVisible(this.thirdInfoCard.getRoot(), thirdInfoCardRootIsVisible);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            BindingAdapters.setOnClick(this.cardView, primaryClickListener);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The three info cards get fixed texts and icons that never depend on a variable, so
            // they are set only on a full refresh.
            this.infoCard.setTitle(getRoot().getResources().getString(R.string.queue_position_checkin_card_description));
            this.infoCard.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_small_truck_check));
            this.infoCard.setSubtitle(getRoot().getResources().getString(R.string.queue_position_checkin_card_title));
            this.secondInfoCard.setTitle(getRoot().getResources().getString(R.string.queue_position_checkout_done_card_description));
            this.secondInfoCard.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_small_truck_check));
            this.secondInfoCard.setSubtitle(getRoot().getResources().getString(R.string.queue_position_checkout_done_card_title));
            this.thirdInfoCard.setTitle(getRoot().getResources().getString(R.string.queue_position_unauthorized_card_description));
            this.thirdInfoCard.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_small_truck_check));
            this.thirdInfoCard.setSubtitle(getRoot().getResources().getString(R.string.queue_position_unauthorized_card_title));
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The secondary listener is passed into the button panel's own binding. It is applied
            // there when executeBindingsOn runs that binding.
            this.buttonPanel.setClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.buttonPanel.setSubtitle(optionTimerTextGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.buttonPanel.setQueuePosition(queuePosition);
        }
        // The children are run after this binding has set their variables, so their values are in
        // place before the child bindings apply them.
        executeBindingsOn(header);
        executeBindingsOn(infoCard);
        executeBindingsOn(thirdInfoCard);
        executeBindingsOn(summary);
        executeBindingsOn(secondInfoCard);
        executeBindingsOn(buttonPanel);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;
}
