/*
 * Binds a card whose title comes from an observable string field of a dialog view model, with four
 * views that forward clicks back to that model. setItem stores the model and sets bit 0x2.
 * executeBindings re-registers for the model's title field and copies its current text into
 * titleView, so later edits to that field arrive through onFieldChange and trigger another pass.
 * The four click handlers are created once in the constructor and attached only on a full refresh.
 * Each one reads the current item inside handleClick when the click happens, so replacing the item
 * needs no new listeners.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.dalderia.R;

public class GuidelineCardBindingImpl extends StatusItemBinding implements callback.ClickHandler.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two guidelines are found by id, in slots 5 and 6. Slots 0 to 4 are the root and
        // the tagged views, which makes seven slots in all.
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    // holder for the data flag
    public long mDirtyFlags = -1;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuidelineCardBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GuidelineCardBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // One local field id is reserved, used for the item's title field as local id 0.
        super(bindingComponent,
            root,
            1,
            (androidx.constraintlayout.widget.Guideline) bindings[5],
            (androidx.constraintlayout.widget.Guideline) bindings[6],
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[3]
        );
        this.iconView.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayoutOverride =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = rootLayoutOverride;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);

        setRootTag(root);
        // Each handler is built with this binding as its listener and an id that handleClick
        // switches on. All four are assigned before invalidateAll, because the pass it schedules
        // attaches them.
        mThirdClickListener = new callback.ClickHandler(this, 3);
        mFourthClickListener = new callback.ClickHandler(this, 4);
        mFirstClickListener = new callback.ClickHandler(this, 1);
        mSecondClickListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full refresh, 0x2 is the item and 0x1 is the title field. The text
            // step uses mask 0x7, so any of the three refreshes it, while the listeners use 0x4
            // alone.
            mDirtyFlags = 0x4L;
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
        if (195 == variableId) {
            setItem((ui.dialogs.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final ui.dialogs.DialogViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The number 195 is the variable id accepted by setVariable for this setter.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(final androidx.databinding.ObservableField<java.lang.String> ItemTitle, final int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of the observed title field sets 0x1, so the next pass reads
                    // item.title.get() again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ui.dialogs.DialogViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves both the field and the text null, and titleView then receives
                // null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // Registering under local id 0 ties the field to case 0 of onFieldChange. It is
                // repeated on each pass so that the observed field follows whichever item is
                // current.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        // The listeners are final and never change after the constructor, so attaching them once
        // per full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // Wiring: iconView uses id 2 (emitClose), rootLayout uses id 1 (emitIfShown),
            // valueView uses id 4 (emitRetry) and dateView uses id 3 (emitDismiss).
            app.ui.binding3.BindingAdapters.setOnClick(this.iconView, this.mSecondClickListener);
            app.ui.binding3.BindingAdapters.setOnClick(this.rootLayout, this.mFirstClickListener);
            app.ui.binding3.BindingAdapters.setOnClick(this.valueView, this.mFourthClickListener);
            app.ui.binding3.BindingAdapters.setOnClick(this.dateView, this.mThirdClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
    }

    @Override
    public final void handleClick(final int id, final android.view.View view) {
        // The item is read at click time, so a click made while no item is set does nothing. An id
        // outside 1 to 4 is ignored.
        switch (id) {
            case 2: {
                final ui.dialogs.DialogViewModel item = mItem;
                final boolean itemNotNull = item != null;

                if (itemNotNull) {
                    item.emitClose();
                }
                break;
            }
            case 4: {
                    final ui.dialogs.DialogViewModel item = mItem;
                    final boolean itemNotNull = item != null;

                    if (itemNotNull) {
                        item.emitRetry();
                    }
                break;
            }
            case 1: {
                    final ui.dialogs.DialogViewModel item = mItem;
                    final boolean itemNotNull = item != null;

                    if (itemNotNull) {
                        item.emitIfShown();
                    }
                break;
            }
            case 3: {
                    final ui.dialogs.DialogViewModel item = mItem;
                    final boolean itemNotNull = item != null;

                    if (itemNotNull) {
                        item.emitDismiss();
                    }
                break;
            }
        }
    }

    public final android.view.View.OnClickListener mThirdClickListener;
    public final android.view.View.OnClickListener mFourthClickListener;
    public final android.view.View.OnClickListener mFirstClickListener;
    public final android.view.View.OnClickListener mSecondClickListener;
}
