/*
 * Binds a cashback header layout to a CashBackViewModel and turns two view clicks into view-model
 * actions. The constructor maps six slots, clears mapping tags, creates two ClickHandler listeners
 * numbered 1 and 2 and requests a first bind. executeBindings attaches them to textInfo and
 * backButton after a full invalidation. onClick reads the current view model when the click fires,
 * so replacing it through setVariable or setViewModel needs no listener reattachment. Bit 0x1
 * marks a view-model change and bit 0x2 a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import br.com.dalderia.R;
import cashback.ui.lambdas.CashBackViewModel;

public class InvoiceSelectBindingImpl extends CashbackHeaderBinding implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 are tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.support_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    @NonNull
    public final android.view.View.OnClickListener selectClickListener;
    @NonNull
    public final android.view.View.OnClickListener actionClickListener;

    public InvoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InvoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.dalderia.presentation.ui.custom.view.IconButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textInfo.setTag(null);
        setRootTag(root);
        // listeners
        selectClickListener = new ClickHandler(this, 1);
        // These numbers match the cases in onClick: case 1 logs the select event and posts
        // NavigateToTerms, and case 2 calls insertInvoice.
        actionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-invalidation bit; executeBindings
            // reads only 0x2, so a dropped 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 194: id of the view model variable
        if (194 == variableId) {
            setViewModel((CashBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashBackViewModel ViewModel) {
        // Stores the model, flags bit 0x1, notifies observers of property 194 and schedules a
        // rebind. Because executeBindings acts only on 0x2, that rebind attaches nothing new, and
        // clicks pick up the model when they fire.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-invalidation bit is set, so a view-model
        // change alone leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.backButton, this.actionClickListener);
            BindingAdapters.setClickListener(this.textInfo, this.selectClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CashBackViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set the click is ignored. Otherwise the select event is
                // tracked with no extra properties and NavigateToTerms is pushed to the navigation
                // events holder.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Kotlin default-argument call: mask 2 leaves the second argument at its default
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.CASHBACKDIESEL_EXPINVOICE_SELECT_CLICK, java.util.Collections.emptyMap());
                    CashBackViewModel.NavigationEvent.NavigateToTerms selectInvoice = CashBackViewModel.NavigationEvent.NavigateToTerms.INSTANCE;
                    viewModel.getNavigationEvents().setValue(selectInvoice);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CashBackViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Clicking backButton, wired to listener 2, asks the view model to insert an
                    // invoice.
                    viewModel.insertInvoice();
                }
                break;
            }
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
