/*
 * Connects a quotas list screen's action button to a supplied click listener and gives its
 * empty-state text an alert icon. setClickListener stores the listener, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings attaches the listener when either bit is
 * set and applies the icon only on a full refresh, because the icon's inputs are fixed resources.
 * No observable fields are tracked, so onFieldChange reports no change for any id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.dalderia.R;

public class QuotasBindingImpl extends RecyclerListBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the bottom view are found by id in slots 3 and 4. Slots 0 to 2 are the
        // root, the empty text and the button, which makes five slots in all.
        sViewsWithIds.put(R.id.rv_quotas, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
    }

    // holder for the data flag
    public long mDirtyFlags = -1;

    public QuotasBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private QuotasBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // No local field ids are reserved, since nothing here is observed.
        super(bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatButton) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (android.widget.TextView) bindings[1],
            (android.view.View) bindings[4]
        );
        this.actionButton.setTag(null);
        final androidx.core.widget.NestedScrollView rootrootOverride =
                (androidx.core.widget.NestedScrollView) bindings[0];
        rootrootOverride.setTag(null);
        this.emptyView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call replaces the starting value of -1, with every bit set, by
            // this single full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable final android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The number 96 is the variable id accepted by setVariable for this setter.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps a listener set during this pass
            // from being lost, because it raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener may be null and is handed to setOnClick unchanged.
            app.ui.binding3.BindingAdapters.setOnClick(this.actionButton, clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The alert drawable, a null and the margin_24 dimension, which getDimension returns
            // in pixels, are passed to setCompoundIcons.
            app.ui.binding3.TextViewBindingAdaptersKt.setCompoundIcons(
                this.emptyView, 
                app.resources.DrawableResolver.getDrawable(this.emptyView.getContext(), R.drawable.ic_alert), 
                null, 
                this.emptyView.getResources().getDimension(R.dimen.margin_24));
        }
    }
}
