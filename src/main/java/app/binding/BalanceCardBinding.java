/*
 * Binds the balance card layout: it finds the card's views, attaches two click listeners once, and
 * routes each click to one of two view models of different types. dirtyFlags is a bit set guarded
 * by this object's lock. The setters and invalidateAll raise bits and request a rebind, and
 * executeBindings takes the bits and clears them. Clicks reach handleClick through ClickHandler
 * objects, so the view models are read when the click happens, not when the views are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.navigation2.DigitalAccountHomeViewModel;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;

public class BalanceCardBinding extends BankBalanceBinding implements ClickHandler.Listener {
    public final View.OnClickListener mCallback36;
    public final View.OnClickListener mCallback37;
    /**
     * Maps ids of views that have no binding tag to their slots in the 11-entry bindings array;
     * slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray SELECTION_MAP = new SparseIntArray();
    static {
        SELECTION_MAP.put(R.id.view_balance, 3);
        SELECTION_MAP.put(R.id.progress_bar, 4);
        SELECTION_MAP.put(R.id.tv_error_title, 5);
        SELECTION_MAP.put(R.id.tv_error_description, 6);
        SELECTION_MAP.put(R.id.tv_balance_description, 7);
        SELECTION_MAP.put(R.id.view_line, 8);
        SELECTION_MAP.put(R.id.group_error, 9);
        SELECTION_MAP.put(R.id.group_success, 10);
    }
    /**
     * Bit 0x1 marks viewModel changed, 0x2 balanceData, 0x4 a full rebind. The value is -1 (every
     * bit set) until invalidateAll in the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1;
    public BalanceCardBinding(DataBindingComponent viewComponent, View[] view) {
        // The private constructor casts each slot to a fixed view type, so slot numbers must agree
        // with SELECTION_MAP and the layout.
        this(viewComponent, view, mapBindings(viewComponent, view, 11, null, SELECTION_MAP));
    }
    private BalanceCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.actionButton.setTag(null);
        final androidx.cardview.widget.CardView boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        boundView0.setTag(null);
        this.balanceValue.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback37 = new ClickHandler(this, 2);
        // The integer comes back to handleClick as sourceId: mCallback37 carries 2 for the action
        // button, and this one carries 1 for the balance value.
        mCallback36 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, and 0x4 is the only bit that executeBindings
                // acts on.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setViewModel((accounthome.DigitalAccountHomeViewModel) variable);
        }
        else if (147 == variableId) {
            setBalanceData((DigitalAccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(accounthome.DigitalAccountHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings clears this bit without touching any view; handleClick reads
            // viewModel directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setBalanceData(DigitalAccountHomeViewModel balanceData) {
        this.balanceData = balanceData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // raises bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.actionButton, this.mCallback37);
            BindingAdapters.setOnClick(this.balanceValue, this.mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View view) {
        // Source 1 (balance value) reloads the balance through viewModel. Source 2 (action button)
        // uses balanceData. Other ids, or a null target, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // local variables
                DigitalAccountHomeViewModel balanceData = this.balanceData;
                // null checks
                boolean balanceDataboolean = false;
                balanceDataboolean = (balanceData) != (null);
                // callbacks
                if(balanceDataboolean) {
                    // The event is logged with no parameters before ShowPixKeys is queued on the
                    // events stream.
                    balanceData.getAnalytics().trackEvent(AnalyticsEvent.BANKHOME_SEESTATEMENT_SELECT_RADBUT, java.util.Collections.emptyMap());
                    balanceData.getEvents().pending(DigitalAccountHomeViewModel.HomeEvent.ShowPixKeys.INSTANCE);
                }
            }
        } else {
            // local variables
            accounthome.DigitalAccountHomeViewModel viewModel = this.viewModel;
            // null checks
            boolean viewModelboolean = false;
            viewModelboolean = (viewModel) != (null);
            // callbacks
            if(viewModelboolean) {
                viewModel.loadBalance();
            }
        }
    }
}
