/*
 * Binds a scrolling panel with a header text built from the quotas_last_update string, an included
 * icon-and-text footer carrying the selected trader's description, and a list view, rebuilding
 * only the parts whose inputs changed. setQuotasParam and setSelectedTrader, reached directly or
 * through setVariable, store the value, set bit 0x2 or 0x4, notify observers and request a rebind.
 * invalidateAll instead sets the constant bit 0x10 and invalidates the footer binding.
 * executeBindings reads and clears the flags, then tests masks that join each input bit with 0x10,
 * so a full rebind refreshes everything and a single setter refreshes only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.quotas.QuotasViewModel;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.SelectTerminalTrader;
import br.com.dalderia.domain.model.quota.QuotasParam;
import androidx.appcompat.content.res.AppCompatResources;

public class QuotasTradersBinding extends TerminalSelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: the root is 0, the ConstraintLayout at 1 includes view_icon_title into slot
        // 3, VIEW_IDS fills 4 and 5, and slot 2 is the header text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"view_icon_title"}, new int[]{3}, new int[]{R.layout.view_icon_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view, 4);
        VIEW_IDS.put(R.id.rv_traders, 5);
    }

    public QuotasTradersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }
    private QuotasTradersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (ImageTextBinding) bindings[3]
                );
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.header.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotasParam quotasParam = mQuotasParam;
        String quotasParamLastUpdateDateFormat = null;
        SelectTerminalTrader selectedTrader = mSelectedTrader;
        String headerLabel = null;
        String selectedTraderDescription = null;

        // 0x12 joins the quotasParam bit 0x2 with the constant bit 0x10. With a null quotasParam
        // the string is still formatted, with a null argument.
        if ((dirtyFlags & 0x12L) != 0) {
            if (quotasParam != null) {
                // read quotasParam.lastUpdateDateFormat()
                quotasParamLastUpdateDateFormat = quotasParam.lastUpdateDateFormat();
            }

            // read @string/quotas_last_update
            headerLabel = this.header.getResources().getString(R.string.quotas_last_update, quotasParamLastUpdateDateFormat);
        }
        // 0x14 joins the trader bit 0x4 with 0x10, and a null trader leaves the footer text null.
        // For example, after only setSelectedTrader the flags are 0x4, so this block runs and both
        // 0x12 blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            if (selectedTrader != null) {
                // read selectedTrader.getDescription()
                selectedTraderDescription = selectedTrader.getDescription();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.header, headerLabel);
        }
        // Only invalidateAll sets 0x10 on its own, so the header icons and footer icon are not
        // reapplied on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // constant bindings, applied only on a full rebind
            TextViewBindingAdaptersKt.setCompoundIcons(this.header,
                    AppCompatResources.getDrawable(this.header.getContext(), R.drawable.ic_clock_light_grey), null,
                    this.header.getResources().getDimension(R.dimen.margin_16));
            this.footer.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_terminal));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.footer.setText(selectedTraderDescription);
        }
        // Flushes the footer's own bindings after its icon and text are set, so they take effect
        // in this same pass.
        executeBindingsOn(this.footer);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        // The footer keeps separate flags, so it is invalidated too for its own expressions to be
        // re-evaluated on the next pass.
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
        // Pending if either this binding's flags or the footer's are set.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 135 and 169 go through the setters. Id 195 is only cast, so a value of another type
        // throws ClassCastException. Other ids return false.
        if (135 == variableId) {
            setQuotasParam((QuotasParam) variable);
        }
        else if (169 == variableId) {
            setSelectedTrader((SelectTerminalTrader) variable);
        }
        else if (195 == variableId) {
            // the view model is only type-checked, nothing in this layout binds to it
            QuotasViewModel viewModel = (QuotasViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuotasParam(@Nullable QuotasParam quotasParam) {
        this.mQuotasParam = quotasParam;
        synchronized(this) {
            // Marks only the header bit; the views change later, when the rebind requested below
            // runs executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setSelectedTrader(@Nullable SelectTerminalTrader selectedTrader) {
        this.mSelectedTrader = selectedTrader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable QuotasViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(ImageTextBinding Footer, int fieldId) {
        // Field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next
        // executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
