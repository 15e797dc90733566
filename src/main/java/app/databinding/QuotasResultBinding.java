/*
 * Maps four inputs onto a quota result screen: a progress bar, a close icon and four included
 * layouts. Each setter stores its input, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then recomputes only the outputs whose masks match; every mask also contains
 * 0x100, the bit that invalidateAll sets. Four ClickHandler ids share one dispatch method.
 * quotaSummary is read only in that method and feeds no view. The child bindings are invalidated,
 * queried and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import callback.ClickHandler;
import app.quota.QuotaViewModel;
import app.quotas.QuotasViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.Trader;
import br.com.dalderia.domain.model.quota.QuotasParam;

/**
 * Quota result screen. viewState picks which of the progress bar, empty header, error card and
 * data footer is shown. quotasParam fills the empty message and trader fills the body title.
 * Clicks go to quotaSummary.getTraderResultControl().
 */
public class QuotasResultBinding extends QuotaBinding2 implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS;
    /**
     * Slot 3, the one tagged view that this class keeps as its own field rather than through the
     * parent.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Source ids: mCallback7 is 1 on iconView, mCallback3 is 2 on toolbar, mCallback5 is 3 on
     * header, and mCallback6 is 4 on footer. These ids are the cases in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback7;

    static {
        // Nine slots. Include set 1 belongs to the layout at slot 1 and puts view_icon_title,
        // view_page_error, view_empty and view_trader_quota_result_data at slots 4 to 7, in that
        // order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[] {"view_icon_title", "view_page_error", "view_empty", "view_trader_quota_result_data"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.view_icon_title, R.layout.view_page_error,
                        R.layout.view_empty, R.layout.view_trader_quota_result_data});
        VIEWS = new android.util.SparseIntArray();
        // This view is found by id rather than by tag and becomes slot 8.
        VIEWS.put(R.id.view, 8);
    }

    public QuotasResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count and must equal the one used for INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS));
    }
    private QuotasResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, the child bindings, numbered as in onFieldChange: 0 footer, 1
        // toolbar, 2 body, 3 header. The slots passed are 2 icon, 0 scroll view, 8 view, 6 header
        // (view_empty), 5 toolbar (view_page_error), 7 footer (view_trader_quota_result_data) and
        // 4 body (view_icon_title).
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (View) bindings[8]
            , (ViewEmptyBinding) bindings[6]
            , (ButtonCardBinding) bindings[5]
            , (QuotasBindingImpl) bindings[7]
            , (IconTextBinding2) bindings[4]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.footer);
        setContainedBinding(this.body);
        setRootTag(root);
        // The final handlers are assigned here, and the first bind pass attaches them to their
        // views under bit 0x100.
        mCallback6 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 3);
        mCallback7 = new ClickHandler(this, 1);
        // Sets 0x100 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotasParam quotasParam = mQuotasParam;
        QuotaViewModel.ViewState viewState = mViewState;
        Trader trader = mTrader;
        java.lang.String traderResultEmptyMessage = null;
        java.lang.String viewStateErrorMessage = null;
        int traderResultEmptyVisibility = 0;
        int traderResultErrorVisibility = 0;
        int traderResultDataVisibility = 0;
        boolean traderResultProgressVisibility = false;
        java.lang.String traderName = null;

        // 0x110 is 0x100 (full invalidate) or 0x10 (quotasParam set).
        if ((dirtyFlags & 0x110L) != 0) {
            java.lang.String quotasParamSearchInterval = null;
            if (quotasParam != null) {
                // read quotasParam.searchInterval
                quotasParamSearchInterval = quotasParam.getSearchInterval();
            }
            // The search interval becomes the format argument of the empty message. With a null
            // quotasParam, null is passed instead.
            traderResultEmptyMessage = getRoot().getResources().getString(R.string.trader_quotas_result_empty_message, quotasParamSearchInterval);
        }
        // 0x120 is 0x100 or 0x20 (viewState set). At most one of the four comparisons is true. A
        // null viewState makes all of them false: the progress bar gets false, the three cards are
        // GONE, and the error title is null.
        if ((dirtyFlags & 0x120L) != 0) {
            // read viewState == ViewState.EMPTY
            boolean viewStateEMPTY = viewState == QuotaViewModel.ViewState.EMPTY;
            // read viewState == ViewState.ERROR
            boolean viewStateERROR = viewState == QuotaViewModel.ViewState.ERROR;
            // read viewState == ViewState.LOADING
            traderResultProgressVisibility = viewState == QuotaViewModel.ViewState.LOADING;
            // read viewState == ViewState.DATA
            boolean viewStateDATA = viewState == QuotaViewModel.ViewState.DATA;
            if((dirtyFlags & 0x120L) != 0) {
                if(viewStateEMPTY) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(viewStateERROR) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(viewStateDATA) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The message is read from any non-null state, not only ERROR, but the card that shows
            // it is VISIBLE only in ERROR.
            if (viewState != null) {
                // read viewState.getErrorMessage()
                viewStateErrorMessage = viewState.getErrorMessage();
            }
            // Example: DATA gives empty GONE, error GONE, data VISIBLE and progress false. LOADING
            // gives all three cards GONE and progress true.
            traderResultEmptyVisibility = ((viewStateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            traderResultErrorVisibility = ((viewStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            traderResultDataVisibility = ((viewStateDATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x180 is 0x100 or 0x80 (trader set). A null trader leaves traderName null, and the body
        // text is then set to null.
        if ((dirtyFlags & 0x180L) != 0 && trader != null) {
            // read trader.name
            traderName = trader.getName();
        }
        // Bit 0x100 comes only from invalidateAll, so the listeners, the header title and the body
        // icon are set once per full invalidate, not on each input change.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setOnClick(this.iconView, mCallback7);
            this.header.setTitle(getRoot().getResources().getString(R.string.trader_quotas_result_empty_title));
            this.header.setClickListener(mCallback5);
            this.toolbar.setClickListener(mCallback3);
            this.footer.setClickListener(mCallback6);
            this.body.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trader));
        }
        // Example: ERROR with message "Service down" gives the progress bar false, header and
        // footer GONE, and the toolbar VISIBLE with title "Service down".
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdapters.setVisible(this.progressBar, traderResultProgressVisibility);
            this.header.getRoot().setVisibility(traderResultEmptyVisibility);
            this.toolbar.getRoot().setVisibility(traderResultErrorVisibility);
            this.toolbar.setTitle(viewStateErrorMessage);
            this.footer.getRoot().setVisibility(traderResultDataVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The description changes only on a new quotasParam or a full invalidate; a viewState
            // change leaves it as it was.
            this.header.setDescription(traderResultEmptyMessage);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.body.setText(traderName);
        }
        // Runs every child's pending bindings in this pass, so the titles, texts and visibilities
        // set above appear together.
        executeBindingsOn(body);
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its four children still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits. 0x100 on its own passes the masks 0x110, 0x120, 0x180 and
                // 0x100, so every output is recomputed.
                mDirtyFlags = 0x100L;
        }
        body.invalidateAll();
        toolbar.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the child's bit from the flag mapping below; true lets the library
        // schedule a rebind, and unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((RecyclerListBinding2) object, fieldId);
            case 1 :
                return onChangeToolbar((ButtonCardBinding) object, fieldId);
            case 2 :
                return onChangeBody((ImageTextBinding) object, fieldId);
            case 3 :
                return onChangeHeader((ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(RecyclerListBinding2 Footer, int fieldId) {
        // Only a whole-object change (BR._all) on the child sets its bit. Any other property id
        // returns false; the three handlers below follow the same rule.
        if (fieldId == br.com.dalderia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ButtonCardBinding Toolbar, int fieldId) {
        if (fieldId == br.com.dalderia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(ImageTextBinding Body, int fieldId) {
        if (fieldId == br.com.dalderia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ActionButtonBinding Header, int fieldId) {
        if (fieldId == br.com.dalderia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable QuotaViewModel.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x20 recomputes the progress flag, the three card visibilities and the error
            // title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setQuotasParam(@Nullable QuotasParam QuotasParam) {
        this.mQuotasParam = QuotasParam;
        synchronized(this) {
            // Bit 0x10 rebuilds the empty-state message.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. Unknown ids return false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (135 == variableId) {
            setQuotasParam((QuotasParam) variable);
        }
        else if (125 == variableId) {
            setViewState((QuotaViewModel.ViewState) variable);
        }
        else if (195 == variableId) {
            setQuotaSummary((QuotasViewModel) variable);
        }
        else if (180 == variableId) {
            setTrader((Trader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrader(@Nullable Trader Trader) {
        this.mTrader = Trader;
        synchronized(this) {
            // Bit 0x80 re-reads the trader name for the body text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setQuotaSummary(@Nullable QuotasViewModel QuotaSummary) {
        this.mQuotaSummary = QuotaSummary;
        synchronized(this) {
            // Bit 0x40 is in none of executeBindings' masks, so a new quotaSummary updates no
            // view; it is read from mQuotaSummary when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickHandler got in the constructor. Every case takes one local
        // copy of mQuotaSummary and does nothing when it, or its traderResultControl, is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // quotaSummary
                QuotasViewModel quotaSummary = mQuotaSummary;
                if ((quotaSummary) != (null)) {
                    // quotaSummary.getTraderResultControl()
                    QuotaViewModel quotaSummaryTraderResultControl = quotaSummary.getTraderResultControl();
                    if ((quotaSummaryTraderResultControl) != (null)) {
                        // log the close click, then signal the screen to close
                        quotaSummaryTraderResultControl.getAnalytics().trackEvent(AnalyticsEvent.QUOTAS_DETAIL_CLOSE_CLICK, java.util.Collections.emptyMap());
                        quotaSummaryTraderResultControl.getNavigationEvents().setValue(QuotaViewModel.QuotaEvent.BackEvent.INSTANCE);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // quotaSummary
                QuotasViewModel quotaSummary = mQuotaSummary;
                if ((quotaSummary) != (null)) {
                    // quotaSummary.getTraderResultControl()
                    QuotaViewModel quotaSummaryTraderResultControl = quotaSummary.getTraderResultControl();
                    if ((quotaSummaryTraderResultControl) != (null)) {
                        // Reached from the error card (source 2).
                        quotaSummaryTraderResultControl.loadQuotas();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // quotaSummary
                QuotasViewModel quotaSummary = mQuotaSummary;
                if ((quotaSummary) != (null)) {
                    // quotaSummary.getTraderResultControl()
                    QuotaViewModel quotaSummaryTraderResultControl = quotaSummary.getTraderResultControl();
                    if ((quotaSummaryTraderResultControl) != (null)) {
                        // Reached from the header (source 3, empty state). Source 4 on the footer
                        // makes the same call, while source 1 tracks an event and posts BackEvent
                        // itself.
                        quotaSummaryTraderResultControl.onBackClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // quotaSummary
                QuotasViewModel quotaSummary = mQuotaSummary;
                if ((quotaSummary) != (null)) {
                    // quotaSummary.getTraderResultControl()
                    QuotaViewModel quotaSummaryTraderResultControl = quotaSummary.getTraderResultControl();
                    if ((quotaSummaryTraderResultControl) != (null)) {
                        // Reached from the footer (source 4, data state), with the same null
                        // checks as the other cases.
                        quotaSummaryTraderResultControl.onBackClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): body
        flag 3 (0x8L): header
        flag 4 (0x10L): quotasParam
        flag 5 (0x20L): viewState
        flag 6 (0x40L): quotaSummary
        flag 7 (0x80L): trader
        flag 8 (0x100L): null
        flag 9 (0x200L): viewState == ViewState.EMPTY ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewState == ViewState.EMPTY ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewState == ViewState.DATA ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewState == ViewState.DATA ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewState == ViewState.ERROR ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewState == ViewState.ERROR ? View.VISIBLE : View.GONE
    flag mapping end*/
}
