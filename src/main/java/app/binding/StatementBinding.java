/*
 * Binds a statement list screen whose visible parts follow a ScreenState: DATA shows the list,
 * LOADING a progress bar, EMPTY an included action button and ERROR an included error card. The
 * header is a balance string formatted from headerTitle. This binding owns its two included
 * bindings: invalidateAll, setLifecycleOwner and hasPendingBindings reach into them, and
 * executeBindings runs their passes after feeding them values. Error-card clicks retry loading
 * through the statement view model, and empty-state clicks start a deposit through the home view
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BindingAdapters;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.databinding.ActionButtonBinding;
import app.databinding.ButtonCardBinding;
import app.navigation2.DigitalAccountHomeViewModel;
import statement.StatementViewModel;

import br.com.dalderia.R;

import callback.ClickHandler;

public class StatementBinding extends ListScreenBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes view_page_error into slot 5 and view_empty into slot 6, and
        // tv_last_transactions is found by id at slot 7, for eight slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"view_page_error", "view_empty"}
            , new int[] {5, 6}
            , new int[] {R.layout.view_page_error,
                R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_transactions, 7);
    }
    public final ConstraintLayout mboundView0;
    public final ProgressBar loadingBar;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    // bit 0: page error, bit 1: empty state, bit 2: screen state, bit 3: list view model,
    // bit 4: header title, bit 5: state data, bit 6: initial binding
    public long mDirtyFlags = -1L;

    public StatementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the two included bindings be observed as fields 0 and 1,
        // which onFieldChange tells apart.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (ActionButtonBinding) bindings[6]
                , (ButtonCardBinding) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingBar = (ProgressBar) bindings[4];
        this.loadingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.actionButton);
        setContainedBinding(this.buttonCard);
        setRootTag(root);
        mCallback14 = new ClickHandler(this, 1);
        mCallback15 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the initial bit, 0x40, which every mask in executeBindings includes.
                // The included bindings are invalidated too, so their views are rebuilt on the
                // same pass.
                mDirtyFlags = 0x40L;
        }
        this.buttonCard.invalidateAll();
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings ends by
        // running their passes.
        if (buttonCard.hasPendingBindings()) {
            return true;
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setListener((StatementViewModel.ScreenState) variable);
        }
        else if (195 == variableId) {
            setListViewModel((StatementViewModel) variable);
        }
        else if (15 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (148 == variableId) {
            setStateData((DigitalAccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(StatementViewModel.ScreenState Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(String HeaderTitle) {
        this.headerTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStateData(DigitalAccountHomeViewModel StateData) {
        this.stateData = StateData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(StatementViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonCard.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementViewModel.ScreenState listener = this.listener;
        String headerTitle = this.headerTitle;
        String balanceInfo = null;
        // 0x44 is bit 2 or bit 6. For example, setListener(LOADING) alone sets 0x4, so only the
        // state views and the error title are updated: loadingBar is shown and the other four
        // views are hidden.
        long screenStateFlags = dirtyFlags & 0x44L;
        boolean listenerEmpty;
        boolean listenerError;
        boolean listenerData;
        boolean listenerLoading;
        String listenerMessage;
        if (screenStateFlags != 0) {
            // The four flags compare by identity, so at most one is true. A null state leaves all
            // four false and hides every state view, and the message falls back to null.
            listenerEmpty = listener == StatementViewModel.ScreenState.EMPTY;
            listenerError = listener == StatementViewModel.ScreenState.ERROR;
            listenerData = listener == StatementViewModel.ScreenState.DATA;
            listenerLoading = listener == StatementViewModel.ScreenState.LOADING;
            listenerMessage = listener != null ? listener.getMessage() : null;
        } else {
            listenerMessage = null;
            listenerEmpty = false;
            listenerError = false;
            listenerData = false;
            listenerLoading = false;
        }
        // 0x50 is bit 4 or bit 6; setHeaderTitle alone sets 0x10, so only the header is rewritten,
        // with headerTitle as the argument of the balance_info resource.
        long headerTitleFlags = dirtyFlags & 0x50L;
        if (headerTitleFlags != 0) {
            balanceInfo = this.headerText.getResources().getString(R.string.balance_info, headerTitle);
        }
        if (screenStateFlags != 0) {
            BindingAdapters.setVisible(this.rootLayout, listenerData);
            BindingAdapters.setVisible(this.loadingBar, listenerLoading);
            BindingAdapters.setVisible(this.recyclerView, listenerData);
            BindingAdapters.setVisible(this.actionButton.getRoot(), listenerEmpty);
            BindingAdapters.setVisible(this.buttonCard.getRoot(), listenerError);
            this.buttonCard.setTitle(listenerMessage);
        }
        // Runs once: fixed texts and click listeners are handed to the child bindings, which apply
        // them when they are executed at the end of this pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setEnabled(true);
            this.mboundView0.setSelected(true);
            this.actionButton.setTitle(this.getRoot().getResources().getString(R.string.empty_list_title));
            this.actionButton.setDescription(this.getRoot().getResources().getString(R.string.empty_list_description));
            this.actionButton.setButtonText(this.getRoot().getResources().getString(R.string.walkthrough_deposit_now));
            this.actionButton.setClickListener(mCallback15);
            this.buttonCard.setClickListener(mCallback14);
        }
        if (headerTitleFlags != 0) {
            TextViewBindingAdapter.setText(this.headerText, balanceInfo);
        }
        // Children run last, so the title, texts and listeners set above reach their views in this
        // pass.
        executeBindingsOn(buttonCard);
        executeBindingsOn(actionButton);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        DigitalAccountHomeViewModel stateData = null;
        StatementViewModel listViewModel = null;

        // Id 1 is mCallback14 on the error card and id 2 is mCallback15 on the empty-state button;
        // each case reads its own model and does nothing when that model is null.
        switch(sourceId) {
            case 1: {
                listViewModel = this.listViewModel;

                if (listViewModel != null) {
                    listViewModel.getAnalytics().trackAction(AnalyticsEvent.BANK_SEESTATEMENTERROR_RETRY_CLICK, "", "");
                    listViewModel.loadData();
                }
                break;
            }
            case 2: {
                stateData = this.stateData;

                if (stateData != null) {
                    stateData.getAnalytics().trackAction(AnalyticsEvent.BANK_EMPTYSTATEMENT_DEPOSIT_SELECT_CLICK, "", "");
                    stateData.onDepositSelected(false);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Field 0 is the error card and field 1 the empty-state button. fieldId 0 on either sets
        // that field's dirty bit and returns true; any other field or id returns false. These bits
        // make hasPendingBindings report true, but no mask in executeBindings includes bit 0 or
        // bit 1.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ActionButtonBinding emptyState = (ActionButtonBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    handled = true;
                }
            }
            return handled;
        }
        ButtonCardBinding pageError = (ButtonCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                handled = true;
            }
        }
        return handled;
    }
}
