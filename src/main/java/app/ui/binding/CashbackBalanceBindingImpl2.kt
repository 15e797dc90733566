/*
 * Binds the cashback balance screen. mapBindings fills a 16-slot view array from the two companion
 * tables, and that array supplies the typed views and the two included child bindings. mDirtyFlags
 * is read and written under synchronized(this). invalidateAll sets bit 0x4, and changes reported
 * by the redeem-balance and scan-card children set 0x1 and 0x2. Only 0x4 changes this layout's own
 * views. Every pass also runs, invalidates and checks both children.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonCardBinding
import br.com.dalderia.R
import br.com.dalderia.cashback.ui.BalanceSecretView
import br.com.dalderia.presentation.ui.custom.view.IconButton

class CashbackBalanceBindingImpl2 private constructor(
    componentHandle: DataBindingComponent?,
    rootHandle: View,
    bindings: Array<Any?>
) : CashbackBalanceBinding2(
    componentHandle, rootHandle, 2,
    bindings[12] as IconButton,
    bindings[8] as CardView,
    bindings[13] as Group,
    bindings[14] as Guideline,
    bindings[15] as Guideline,
    bindings[10] as LinearLayout,
    bindings[5] as ProgressBar,
    bindings[1] as ConstraintLayout,
    bindings[11] as RecyclerView,
    bindings[9] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[6] as BalanceSecretView,
    bindings[3] as ButtonCardBinding,
    bindings[4] as RedeemBalanceBinding
) {
  /**
   * Starts with every bit set, but the invalidateAll call in init replaces it with 4 before any
   * binding pass.
   */
  var mDirtyFlags: Long = -1L

  constructor(componentHandle: DataBindingComponent?, rootHandle: View) :
      this(componentHandle, rootHandle, mapBindings(componentHandle, rootHandle, 16, sIncludes, sViewsWithIds))

  init {
    // Slots 0 to 2 have no entry in sViewsWithIds, so they are located by their layout tags, which
    // are cleared here once mapped.
    contentLayout.setTag(null)
    (bindings[0] as NestedScrollView).setTag(null)
    tvAction.setTag(null)
    setContainedBinding(scanCard)
    setContainedBinding(redeemBalance)
    setRootTag(rootHandle)
    invalidateAll()
  }
  public override fun executeBindings() {
    val dirtyFlags: Long
    // Takes and clears the flags under the lock, so a change flagged while this pass runs is kept
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Only invalidateAll sets 0x4. A redeem-balance change alone leaves flags 0x1, and 0x1 and 0x4
    // gives 0, so the background is not reapplied but the children still run.
    if ((dirtyFlags and 0x4L) != 0L) {
      // selectable (ripple) background on the clickable text view
      val clickable: Boolean? = true
      if (clickable == true) {
        val outValue = TypedValue()
        // Resolving the attribute from the view's own theme, with references followed, yields a
        // drawable resource id that becomes the background.
        tvAction.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        tvAction.setBackgroundResource(outValue.resourceId)
      }
    }
    // Children run on every pass, whatever the flags, so their own pending changes get applied.
    executeBindingsOn(scanCard)
    executeBindingsOn(redeemBalance)
  }
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4
    }
    scanCard.invalidateAll()
    redeemBalance.invalidateAll()
    requestRebind()
  }
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    // A child with pending work keeps this whole binding pending.
    if (scanCard.hasPendingBindings()) {
        return true
    }
    if (redeemBalance.hasPendingBindings()) {
        return true
    }
    return false
  }
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    return true
  }
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    // Field id 0 is the redeem-balance child and 1 is the scan card; any other id reports no
    // change.
    when (localFieldId) {
        0 -> {
            return onChangeRedeemBalance(`object` as RedeemBalanceBinding, fieldId)
        }
        1 -> {
            return onChangeScanCard(`object` as ButtonCardBinding, fieldId)
        }
    }
    return false
  }
  private fun onChangeRedeemBalance(RedeemBalance: RedeemBalanceBinding, fieldId: Int): Boolean {
    // 0 is BR._all
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
        }
        // Returning true reports the change to the base class, which then schedules a rebind.
        return true
    }
    return false
  }
  private fun onChangeScanCard(ScanCard: ButtonCardBinding, fieldId: Int): Boolean {
    // 0 is BR._all
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }
    return false
  }
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    scanCard.setLifecycleOwner(lifecycleOwner)
    redeemBalance.setLifecycleOwner(lifecycleOwner)
  }
  companion object {
    private val sIncludes : ViewDataBinding.IncludedLayouts
    val sViewsWithIds : SparseIntArray
    init {
        sIncludes = ViewDataBinding.IncludedLayouts(16)
        // Slot 1, the content layout, contains the two included layouts, whose bindings go to
        // slots 3 and 4.
        sIncludes.setIncludes(1, arrayOf("view_page_error", "card_view_use_balance"), intArrayOf(3,4), intArrayOf(R.layout.view_page_error,R.layout.card_view_use_balance))
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.loading,5)
        sViewsWithIds.put(R.id.view_balance,6)
        sViewsWithIds.put(R.id.tv_most_recent,7)
        sViewsWithIds.put(R.id.card_balance_history,8)
        sViewsWithIds.put(R.id.tv_empty,9)
        sViewsWithIds.put(R.id.linear_cl,10)
        sViewsWithIds.put(R.id.rv_history,11)
        sViewsWithIds.put(R.id.bt_scan_nfe,12)
        sViewsWithIds.put(R.id.group,13)
        sViewsWithIds.put(R.id.guideline_left,14)
        sViewsWithIds.put(R.id.guideline_right,15)
    }
  }
}
