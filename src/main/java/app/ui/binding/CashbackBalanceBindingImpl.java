/*
 * Concrete binding for the cashback balance layout that turns the three bindable variables into
 * view visibility, a card title and a click action. Setters and child-binding change callbacks OR
 * bits into mDirtyFlags under the object lock and then request a rebind. executeBindings snapshots
 * and clears that mask, updates only the view groups whose bits are set, and then flushes both
 * included bindings. A click on the listener given to the nfcValidation binding reaches
 * _internalCallbackOnClick and asks the current view model to fetch its data again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBinding;
import app.ui.binding3.BindingAdapters;
import balance.ui.CashBackViewModel;
import br.com.dalderia.R;
import br.com.dalderia.cashback.ui.BalanceSecretView;
import callback.ClickHandler;
import state.LoadState;

/**
 * Generated binding implementation for cashback balance screen layout.
 */
public class CashbackBalanceBindingImpl extends CashbackBalanceBinding implements ClickHandler.Listener {

  /**
   * Sized to the 12 binding slots that mapBindings fills for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray VIEW_IDS;

  static {
    // Each setIncludes call names the parent slot (0 is the root, 2 is the content layout), the
    // include tag, the slot that receives the included binding, and its layout resource.
    INCLUDED_LAYOUTS.setIncludes(0, new String[]{"view_page_error"}, new int[]{5}, new int[]{R.layout.view_page_error});
    INCLUDED_LAYOUTS.setIncludes(2, new String[]{"card_view_nfc_validation_expiration"}, new int[]{4}, new int[]{R.layout.card_view_nfc_validation_expiration});
    // Views that have an id but no binding expression; mapBindings uses this table to place them
    // in slots 6 to 11.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_balance, 6);
    VIEW_IDS.put(R.id.cashback_description, 7);
    VIEW_IDS.put(R.id.cashback_click_description, 8);
    VIEW_IDS.put(R.id.rvGasStations, 9);
    VIEW_IDS.put(R.id.guideline_left, 10);
    VIEW_IDS.put(R.id.guideline_right, 11);
  }

  // fields
  // dirty bits: 0x1 nfcValidation, 0x2 pageError, 0x4 balanceViewModel, 0x8 balanceHidden, 0x10 loadState, 0x40 full rebind
  public long mDirtyFlags = -1L;
  /**
   * Click source id 1; this is the only listener, which is why the click callback ignores
   * sourceId.
   */
  public final View.OnClickListener mClickListener;
  /**
   * The scroll view in slot 1. It is not exposed by the base class, and its visibility follows the
   * load state.
   */
  public final NestedScrollView mboundView1;

  /**
   * mapBindings walks the inflated tree once and fills all 12 slots from view tags, includes and
   * VIEW_IDS.
   */
  public CashbackBalanceBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private CashbackBalanceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments must follow the base constructor's parameter order; each slot index is chosen to
    // match that order.
    super(bindingComponent, view, 2,
        (DateInfoBinding) bindings[4],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[7],
        (Guideline) bindings[10],
        (Guideline) bindings[11],
        (ProgressBar) bindings[3],
        (ConstraintLayout) bindings[2],
        (RecyclerView) bindings[9],
        (BalanceSecretView) bindings[6],
        (ButtonCardBinding) bindings[5]
    );
    // Links the included binding to this one as its container so the two stay in step.
    setContainedBinding(this.pageError);
    // Clears the layout tag that marked this view for binding, since the slot now holds the view
    // directly.
    this.progressBar.setTag(null);
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.nfcValidation);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(view);
    // listeners
    mClickListener = new ClickHandler(this, 1);
    // Must run after mClickListener is assigned, because the full rebind it schedules is what
    // attaches that listener.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x40 alone, which still passes both the 0x48 and the 0x50 tests
   * in executeBindings. Both children are also fully invalidated.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 64L;
    }
    pageError.invalidateAll();
    nfcValidation.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding's own mask is nonzero or if either included binding still
   * has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pageError.hasPendingBindings()) {
      return true;
    }
    if (nfcValidation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Id 155 is accepted and cast but changes no state. Any unknown id returns false so the caller
   * knows this layout lacks that variable. A value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setBalanceViewModel((CashBackViewModel) variable);
    }
    else if (75 == variableId) {
      setBalanceHidden((Boolean) variable);
    }
    else if (125 == variableId) {
      setLoadState((LoadState) variable);
    }
    else if (155 == variableId) {
      // declared in the layout but not bound to any view
      CashBackViewModel nfcViewModel = (CashBackViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Children get the same owner so any lifecycle-aware observation inside them follows this
   * screen.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pageError.setLifecycleOwner(lifecycleOwner);
    nfcValidation.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is nfcValidation and 1 is pageError, matching the field count of 2 passed to the
   * base constructor.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNfcValidation((ButtonCardBinding) object, fieldId);
      case 1 :
        return onChangePageError((DateInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * executeBindings tests no view update against 0x2. The bit keeps the mask nonzero, so a rebind
   * runs and both children are flushed.
   */
  private boolean onChangePageError(DateInfoBinding PageError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNfcValidation(ButtonCardBinding NfcValidation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each setter stores its value, marks one bit and requests a rebind. Several setters called
   * before the rebind runs are applied together in one executeBindings pass.
   */
  @Override
  public void setBalanceHidden(Boolean BalanceHidden) {
    this.mBalanceHidden = BalanceHidden;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setLoadState(LoadState LoadState) {
    this.mLoadState = LoadState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setBalanceViewModel(CashBackViewModel BalanceViewModel) {
    this.mBalanceViewModel = BalanceViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * Reading and zeroing the mask under the lock means a setter that races with this pass lands in
   * the next pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean balanceHidden = mBalanceHidden;
    LoadState loadState = mLoadState;
    int balanceHiddenVisibility = 0;
    String loadStateLabel = null;
    boolean isLoadStateError = false;
    boolean isLoadStateLoading = false;
    int contentVisibility = 0;

    // 0x48 is the balanceHidden bit 0x8 combined with the full-rebind bit 0x40.
    if ((dirtyFlags & 0x48L) != 0) {
      boolean isBalanceHidden = ViewDataBinding.safeUnbox(balanceHidden);
      if ((dirtyFlags & 0x48L) != 0) {
        if (isBalanceHidden) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      // For example, setBalanceHidden(null) unboxes to false, so the page-error root becomes
      // VISIBLE, while TRUE gives GONE.
      balanceHiddenVisibility = isBalanceHidden ? View.GONE : View.VISIBLE;
    }
    // 0x50 is the loadState bit 0x10 combined with 0x40. For LOADING, the progress bar shows, the
    // scroll view is INVISIBLE and the NFC card is hidden. For null, all three flags are false and
    // the label stays null.
    if ((dirtyFlags & 0x50L) != 0) {
      isLoadStateError = loadState == LoadState.ERROR;
      boolean isLoadStateData = loadState == LoadState.DATA;
      isLoadStateLoading = loadState == LoadState.LOADING;
      if ((dirtyFlags & 0x50L) != 0) {
        if (isLoadStateData) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if (loadState != null) {
        // read loadState.label
        loadStateLabel = loadState.getLabel();
      }
      // INVISIBLE rather than GONE keeps the scroll view's space in the layout while the state is
      // anything other than DATA.
      contentVisibility = isLoadStateData ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.pageError.getRoot().setVisibility(balanceHiddenVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      BindingAdapters.setVisible(this.progressBar, isLoadStateLoading);
      this.mboundView1.setVisibility(contentVisibility);
      // The card title takes the load state's label, or null when no load state has been set.
      this.nfcValidation.setTitle(loadStateLabel);
      BindingAdapters.setVisible(this.nfcValidation.getRoot(), isLoadStateError);
    }
    // The listener never changes after construction, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x40L) != 0) {
      this.nfcValidation.setClickListener(mClickListener);
    }
    // Children are flushed on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(pageError);
    ViewDataBinding.executeBindingsOn(nfcValidation);
  }

  /**
   * Reads the view model at click time, so the latest one set is used. Before any view model is
   * set, a click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    CashBackViewModel balanceViewModel = mBalanceViewModel;

    boolean balanceViewModelJavaLangObjectNull = false;
    // balanceViewModel != null
    balanceViewModelJavaLangObjectNull = (balanceViewModel) != (null);
    if (balanceViewModelJavaLangObjectNull) {
      balanceViewModel.fetchData();
    }
  }
}
