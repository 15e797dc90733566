/*
 * Binds a scrolling screen of three option cards, each an included card layout, and turns their
 * clicks into calls on a MechanicalViewModel. Setters and change callbacks only record work as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock and pushes only the affected values to the cards. The full-refresh bit sets
 * the fixed icons, texts and click listeners, while the Presentation variable decides one card's
 * visibility from its loading state. The view model is read only when a card is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.mechanical.ui.MechanicalViewModel;
import app.mechanical.ui.RefreshCallback;
import app.mechanical.ui.RequestLocationCallback;
import app.mechanical.ui.RetryCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickHandler;

public class MechanicalOptionsBinding extends TabSelectorBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // View slot 1, the root ConstraintLayout, holds three includes of the same card layout,
        // bound into slots 2, 3 and 4 of the nine-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"view_card_mechanical_options", "view_card_mechanical_options", "view_card_mechanical_options"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.view_card_mechanical_options, R.layout.view_card_mechanical_options, R.layout.view_card_mechanical_options});
        // Views found by id rather than by tag go to slots 5 to 8; slot 0 is the NestedScrollView
        // at the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_future_options, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 come from observed local fields 0 to 2, 0x8 from the
     * Presentation variable, 0x10 from the view model and 0x20 means a full refresh. Starting at
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callbacks keyed by source id: executeBindings gives id 1 to the card in slot 2, id 2
     * to slot 3 and id 3 to slot 4, and each one routes back into _internalCallbackOnClick.
     */
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback1;
    public final View.OnClickListener mClickCallback2;

    public MechanicalOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the nine-slot array that the private
        // constructor casts from, so its index order must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MechanicalOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding can observe, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ImageButtonTextBinding) bindings[2]
            , (ImageButtonTextBinding) bindings[4]
            , (ImageButtonTextBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Registers each card binding as a child of this one.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.mboundView3);
        // These tags only served the lookup in mapBindings, so they are cleared.
        this.rootLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new ClickHandler(this, 3);
        mClickCallback1 = new ClickHandler(this, 1);
        mClickCallback2 = new ClickHandler(this, 2);
        // The click callbacks are created before this call because the first pass, driven by bit
        // 0x20, hands them to the cards.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x20 alone covers every fixed value and, through mask
     * 0x28, the visibility too. The cards are invalidated as well because they keep their own
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding's own flags are set or any card still has work; the flags are
     * read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes id 125 to the Presentation setter and id 195 to the view-model setter; any other id
     * returns false so the caller knows it was not taken. A value of the wrong type for a known id
     * fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setSelectionListener((MechanicalViewModel.Presentation) variable);
        }
        else if (195 == variableId) {
            setSelection((MechanicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, so the next pass re-reads isLoading and updates only the first card's visibility.
     */
    @Override
    public void setSelectionListener(MechanicalViewModel.Presentation SelectionListener) {
        this.mSelectionListener = SelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Marks 0x10; executeBindings reads nothing from this object, because the click handler
     * fetches mSelection at the moment of the click.
     */
    @Override
    public void setSelection(MechanicalViewModel Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three cards so anything lifecycle-aware they observe follows the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; ids 0 to 2 go to onChange0 to onChange2, and
     * any other id returns false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChange0((ImageButtonTextBinding) object, fieldId);
            case 1 :
                return onChange1((ImageButtonTextBinding) object, fieldId);
            case 2 :
                return onChange2((ImageButtonTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change and sets bit 0x1; other field ids are ignored. onChange1
     * and onChange2 follow the same rule with 0x2 and 0x4.
     */
    private boolean onChange0(ImageButtonTextBinding MechanicalOptionItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChange1(ImageButtonTextBinding MechanicalOptionItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChange2(ImageButtonTextBinding MechanicalOptionItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a setter that runs during the pass
     * sets fresh bits for the next pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MechanicalViewModel.Presentation selectionListener = mSelectionListener;
        boolean selectionListenerIsLoading = false;

        // Mask 0x28 is 0x20 | 0x8, a full refresh or a new Presentation. Example: after
        // invalidateAll the flags are 0x20, and 0x20 & 0x28 = 0x20, so isLoading is read; with a
        // null Presentation the value stays false.
        if ((dirtyFlags & 0x28L) != 0 && selectionListener != null) {
                selectionListenerIsLoading = selectionListener.isLoading();
        }
        // Only a full refresh sets each card's fixed icon, text and click callback, and only the
        // cards in slots 3 and 4 are explicitly enabled.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_tool));
            this.mboundView2.setClickListener(this.mClickCallback1);
            this.mboundView2.setText(getRoot().getResources().getString(R.string.mechanical_item_assistance));
            Boolean enabled = Boolean.TRUE;
            this.mboundView4.setEnabled(enabled);
            this.mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_settings));
            this.mboundView4.setClickListener(this.mClickCallback3);
            this.mboundView4.setText(getRoot().getResources().getString(R.string.mechanical_item_auto_parts));
            this.mboundView3.setEnabled(enabled);
            this.mboundView3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_truck_settings));
            this.mboundView3.setClickListener(this.mClickCallback2);
            this.mboundView3.setText(getRoot().getResources().getString(R.string.mechanical_item_winch));
        }
        // The card in slot 2 is shown while the Presentation reports loading and hidden otherwise.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisible(selectionListenerIsLoading);
        }
        // Runs each card's own pending bindings now, so its views match this pass rather than a
        // later one.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    /**
     * Dispatches on the id each ClickHandler was built with. Every branch reads mSelection at
     * click time and does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Card in slot 2: sets loading first, then starts the location check with request, refresh
        // and retry callbacks that all wrap the same view model, and finally logs the click.
        if (sourceId == 1) {
            boolean selectionJavaLangObjectNull = false;
            MechanicalViewModel selection = mSelection;

            selectionJavaLangObjectNull = (selection) != (null);
            if (selectionJavaLangObjectNull) {
                selection.setLoading(true);
                selection.checkLocationAvailability(new RequestLocationCallback(selection),new RefreshCallback(selection),new RetryCallback(selection));
                selection.getAnalytics().trackEvent(AnalyticsEvent.TRUCKSUPPORT_REPAIRSHOP_SELECT_CLICK, java.util.Collections.emptyMap());
            }
        }
        else if (sourceId == 2) {
            // The cards in slots 3 and 4 only log their own click event.
            boolean selectionJavaLangObjectNull = false;
            MechanicalViewModel selection = mSelection;

            selectionJavaLangObjectNull = (selection) != (null);
            if (selectionJavaLangObjectNull) {
                selection.getAnalytics().trackEvent(AnalyticsEvent.TRUCKSUPPORT_TOLTRUCK_SELECT_CLICK, java.util.Collections.emptyMap());
            }
        }
        else if (sourceId == 3) {
            boolean selectionJavaLangObjectNull = false;
            MechanicalViewModel selection = mSelection;

            selectionJavaLangObjectNull = (selection) != (null);
            if (selectionJavaLangObjectNull) {
                selection.getAnalytics().trackEvent(AnalyticsEvent.TRUCKSUPPORT_TRUCKPARTS_SELECT_CLICK, java.util.Collections.emptyMap());
            }
        }
    }
}
