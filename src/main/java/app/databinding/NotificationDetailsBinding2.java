/*
 * Binds the notification details screen: a widget view, a progress bar, an empty-state view
 * (headerBinding, from view_empty), an error card (footerBinding, from view_page_error) and a
 * toolbar (actionBinding). The setters store a LoadState, the view model or the widget list, mark
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only what changed. The LoadState decides which of the widgets, progress bar, empty view
 * and error card is visible, and a full refresh also sets the fixed texts and the listeners. Retry
 * clicks reload through the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.callback.ItemActionHandler;
import app.notification.NotificationViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.serverui.Widget;
import br.com.dalderia.presentation.ui.custom.notification.NotificationDetailsView;

import java.util.List;

public class NotificationDetailsBinding2 extends NotificationDetailsBinding implements ClickHandler.Listener, ItemActionHandler.Listener  {

    /**
     * Seven slots: the root at slot 0 includes the toolbar into slot 4, and the container at slot
     * 1 includes the empty view and the error card into slots 5 and 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[] {"view_toolbar_gradient"},
                new int[] {4},
                new int[] {R.layout.view_toolbar_gradient});
        includedLayouts.setIncludes(1,
                new String[] {"view_empty", "view_page_error"},
                new int[] {5, 6},
                new int[] {R.layout.view_empty, R.layout.view_page_error});
    }


    @NonNull
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final NotificationDetailsView.ActionListener actionListener;

    /**
     * Bits: 0x1 error card changed, 0x2 empty view changed, 0x4 toolbar changed, 0x8 listener,
     * 0x10 notificationState, 0x20 widgets, 0x40 full refresh.
     */
    public long dirtyFlags = -1L;

    public NotificationDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includedLayouts, null));
    }

    private NotificationDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes. Slot 2 is the widget
        // view and slot 3 the progress bar.
        super(bindingComponent, root, 3, (NotificationDetailsView) bindings[2], (ProgressBar) bindings[3],
                (ActionButtonBinding) bindings[5], (ButtonCardBinding) bindings[6],
                (ToolbarBinding3) bindings[4]);
        this.notificationDetailsView.setTag(null);
        this.progressBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.actionBinding);
        setRootTag(root);
        // The retry handler gets id 0x2 and the widget action handler id 0x1. Both sit in final
        // fields and are attached only on a full refresh.
        this.retryClickListener = new ClickHandler(this, 0x2);
        this.actionListener = new ItemActionHandler(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 alone is enough, because every mask in executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        this.actionBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 126 is the LoadState, stored in the field named listener; 195 is the view model
        // and 197 the widget list.
        if (126 == variableId) {
            setListener((NotificationViewModel.LoadState) variable);
        }
        else if (195 == variableId) {
            setNotificationState((NotificationViewModel) variable);
        }
        else if (197 == variableId) {
            setWidgets((List<Widget>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable NotificationViewModel.LoadState listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setNotificationState(@Nullable NotificationViewModel notificationState) {
        this.notificationState = notificationState;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so this change updates no view; only onClick
            // reads the field.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setWidgets(@Nullable List<Widget> widgets) {
        this.widgets = widgets;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts fix the local ids: 0 is the error card, 1 the empty view and 2 the toolbar.
        switch (localFieldId) {
            case 0: {
                return onChangeFooterBinding((ButtonCardBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeaderBinding((ActionButtonBinding) object, fieldId);
            }
            case 2: {
                return onChangeActionBinding((ToolbarBinding3) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFooterBinding(ButtonCardBinding ButtonCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ActionButtonBinding ActionButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBinding(ToolbarBinding3 ToolbarBinding3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stateErrorMessage;
        NotificationViewModel.LoadState listener = this.listener;
        List<Widget> widgets = this.widgets;
        int emptyVisibility;
        int errorVisibility;
        boolean stateLoading;
        boolean stateData = false;
        boolean stateError;
        boolean stateIsEmpty;

        // 0x48 means full refresh or a new LoadState. For example, ERROR with the message
        // "Timeout" makes the error card VISIBLE with that title and the empty view GONE, and
        // passes false for the widget view and the progress bar. EMPTY shows only the empty view.
        // A null state matches no case, so all four are hidden and the title becomes null.
        if ((dirtyFlags & 0x48L) != 0) {
            stateLoading = (listener) == (NotificationViewModel.LoadState.LOADING);
            stateData = (listener) == (NotificationViewModel.LoadState.DATA);
            stateError = (listener) == (NotificationViewModel.LoadState.ERROR);
            stateIsEmpty = (listener) == (NotificationViewModel.LoadState.EMPTY);
            if((dirtyFlags & 0x48L) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(stateIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The message is read for any non-null state; outside ERROR the card's GONE visibility
            // keeps it from showing.
            stateErrorMessage = listener != null ? listener.getErrorMessage() : null;
            errorVisibility = ((stateError) ? View.VISIBLE : View.GONE);
            emptyVisibility = ((stateIsEmpty) ? View.VISIBLE : View.GONE);
        } else {
            stateErrorMessage = null;
            // These placeholders are never applied, because the writes below share the 0x48 test;
            // stateData keeps its initial false.
            emptyVisibility = 0;
            stateLoading = false;
            errorVisibility = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.notificationDetailsView.setActionListener(this.actionListener);
            // The fixed titles are read from string resources and set only on a full refresh.
            this.headerBinding.setDescription(getRoot().getResources().getString(R.string.notification_details_empty_title));
            this.footerBinding.setClickListener(this.retryClickListener);
            this.actionBinding.setTitle(getRoot().getResources().getString(R.string.notifications));
        }
        // 0x60 means full refresh or a new widget list; a null list is passed through unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.notificationDetailsView.setupWidgets(widgets);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setVisibleIf(this.notificationDetailsView, stateData);
            BindingAdapters.setVisibleIf(this.progressBar, stateLoading);
            this.headerBinding.getRoot().setVisibility(emptyVisibility);
            this.footerBinding.getRoot().setVisibility(errorVisibility);
            this.footerBinding.setTitle(stateErrorMessage);
        }
        // The includes run their pending bindings after their inputs are set above, so the changes
        // show in this pass.
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void onClick(int sourceViewId, View v) {
        // sourceViewId is not checked, so any source reloads the notification; if no view model is
        // set, nothing happens.
        NotificationViewModel viewModel = this.notificationState;
        if (viewModel != null) {
            viewModel.loadNotification();
        }
    }
}
