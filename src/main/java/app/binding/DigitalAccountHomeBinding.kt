/*
 * Binds a balance home screen. A balance value and a loading state drive the balance view, and
 * three included card rows get fixed text, icons and click listeners. Dirty bits record what
 * changed: setBalanceState, the setVariable branch for id 15 and invalidateAll set them, and
 * executeBindings applies the matching groups, then flushes the three included bindings in the
 * same pass. Row clicks return through handleClick by source id and are forwarded to the
 * digitalAccount view model, which logs analytics and emits navigation events.
 */
package app.binding

import app.navigation2.DigitalAccountHomeViewModel
import app.navigation2.DigitalAccountHomeViewModel.HomeEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import accounthome.DigitalAccountHomeViewModel as BalanceViewModel
import accounthome.DigitalAccountHomeViewModel.HomeState
import app.databinding.CardActionBinding
import callback.ClickHandler
import app.ui.util.setVisible
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.ui.CustomDigitalAccountBalance

open class DigitalAccountHomeBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DigitalAccountBalanceBinding(
    component, view,
    3,
    os[2] as CustomDigitalAccountBalance,
    os[3] as CardActionBinding,
    os[5] as CardActionBinding,
    os[1] as ConstraintLayout,
    os[4] as CardActionBinding
), ClickHandler.Listener {

  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, null))

  /**
   * Bits read by executeBindings are 0x8 for a new state, 0x80 for a new balance and 0x100 for a
   * full invalidation. invalidateAll in init replaces the initial all-ones value with 0x100.
   */
  var dirtyFlags: Long = -1L

  val balanceClickListener: View.OnClickListener

  val helpClickListener: View.OnClickListener

  val gasClickListener: View.OnClickListener

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var balanceStateError: Boolean = false
    var balanceStateData: Boolean = false
    var balanceState = this.balanceState
    var balanceStateLoading: Boolean = false
    // 0x108 is 0x100 or 0x8. Only the flag whose constant matches the state by identity becomes
    // true, and a null state leaves all three false.
    if ((dirtyFlags and 0x108L) != 0L) {
      balanceStateError = balanceState === HomeState.ERROR
      balanceStateData = balanceState === HomeState.DATA
      balanceStateLoading = balanceState === HomeState.LOADING
    }
    // 0x180 is 0x100 or 0x80, so the balance is pushed after setVariable id 15 or a full
    // invalidation.
    if ((dirtyFlags and 0x180L) != 0L) {
      balanceView.setBalance(balance)
    }
    // For example, with state LOADING only progressBar gets true. loadingGroup is shown only for
    // ERROR, and contentGroup is visible only for DATA.
    if ((dirtyFlags and 0x108L) != 0L) {
      balanceView.binding.loadingGroup.setVisible(balanceStateError)
      // the data group keeps its space while hidden
      balanceView.binding.contentGroup.visibility = (if (balanceStateData) View.VISIBLE else View.INVISIBLE)
      balanceView.binding.progressBar.setVisible(balanceStateLoading)
    }
    // Fixed row content applied only on a full invalidation. The first row's listener is source 1,
    // the second's is source 3 and the third's is source 2. handleClick maps these to
    // onDepositSelected, ShowSettings and ShowPayGasStation.
    if ((dirtyFlags and 0x100L) != 0L) {
      firstBalanceRow.setClickListener(helpClickListener)
      firstBalanceRow.setSubtitle(root.resources.getString(R.string.description_deposit))
      firstBalanceRow.setIcon(AppCompatResources.getDrawable(root.getContext(),
          R.drawable.ic_small_cash_deposit))
      firstBalanceRow.setSelected(true)
      firstBalanceRow.setDescription(root.resources.getString(R.string.button_hint_deposit))
      firstBalanceRow.setTitle(root.resources.getString(R.string.title_deposit))
      secondBalanceRow.setClickListener(balanceClickListener)
      secondBalanceRow.setSubtitle(root.resources.getString(R.string.description_help_center))
      secondBalanceRow.setIcon(AppCompatResources.getDrawable(root.getContext(),
          R.drawable.ic_small_chat))
      secondBalanceRow.setSelected(true)
      secondBalanceRow.setDescription(root.resources.getString(R.string.button_hint_help_center))
      secondBalanceRow.setTitle(root.resources.getString(R.string.title_help_center))
      thirdBalanceRow.setClickListener(gasClickListener)
      thirdBalanceRow.setSubtitle(root.resources.getString(R.string.description_pay_gas_station))
      thirdBalanceRow.setIcon(AppCompatResources.getDrawable(root.getContext(),
          R.drawable.ic_small_gas))
      thirdBalanceRow.setSelected(true)
      thirdBalanceRow.setDescription(root.resources.getString(R.string.button_hint_pay_gas_station))
      thirdBalanceRow.setTitle(root.resources.getString(R.string.title_pay_gas_station))
    }
    // Runs after the row setters, so each included binding applies its new values in this same
    // pass rather than waiting for its own rebind.
    executeBindingsOn(firstBalanceRow)
    executeBindingsOn(thirdBalanceRow)
    executeBindingsOn(secondBalanceRow)
  }

  /**
   * Pending if this binding has dirty bits or any included row does.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
          if (dirtyFlags != 0L) {
          return true
        }
      }
    if (firstBalanceRow.hasPendingBindings()) {
        return true
      }
    if (thirdBalanceRow.hasPendingBindings()) {
        return true
      }
    if (secondBalanceRow.hasPendingBindings()) {
        return true
      }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x100L
    }
    // Invalidates each row too, so the rows rebind fully along with this layout.
    firstBalanceRow.invalidateAll()
    thirdBalanceRow.invalidateAll()
    secondBalanceRow.invalidateAll()
    requestRebind()
  }

  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Local ids 0, 1 and 2 are the three included card bindings. A change with field id 0 sets bit
    // 0x1, 0x2 or 0x4 respectively and returns true to report the change. Any other combination
    // returns false.
    when (localFieldId) {
      0 -> {
        `object` as CardActionBinding?
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags = dirtyFlags or 0x1L
              }
          return true
        }
        return false
      }
      1 -> {
        `object` as CardActionBinding?
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags = dirtyFlags or 0x2L
              }
          return true
        }
        return false
      }
      2 -> {
        `object` as CardActionBinding?
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags = dirtyFlags or 0x4L
              }
          return true
        }
        return false
      }
    }
    return false
  }

  /**
   * Passes the owner on, so the included rows observe with the same lifecycle.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    firstBalanceRow.setLifecycleOwner(lifecycleOwner)
    thirdBalanceRow.setLifecycleOwner(lifecycleOwner)
    secondBalanceRow.setLifecycleOwner(lifecycleOwner)
  }

  override fun setBalanceState(balanceState: HomeState?) {

    this.balanceState = balanceState
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    // Notifies id 125, the id setVariable routes to this setter.
    notifyPropertyChanged(125)
    super.requestRebind()
  }

  override fun setDigitalAccount(digitalAccount: DigitalAccountHomeViewModel?) {
    this.digitalAccount = digitalAccount
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x20L
    }
    notifyPropertyChanged(147)
    super.requestRebind()
  }

  /**
   * Ids 195 and 89 are accepted and return true but are only cast, so a value of the wrong type
   * throws while null passes. Id 15 sets the balance inline with bit 0x80. Unknown ids return
   * false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true;
    if (125 == variableId) {
      setBalanceState(variable as HomeState?)
    }
    else if (195 == variableId) {
      // variable is not used by this layout
      variable as BalanceViewModel?
    }
    else if (147 == variableId) {
      setDigitalAccount(variable as DigitalAccountHomeViewModel?)
    }
    else if (89 == variableId) {
      // variable is not used by this layout
      variable as String?
    }
    else if (15 == variableId) {
      this.balance = variable as Double?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x80L
      }
      notifyPropertyChanged(15)
      super.requestRebind()
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  override fun setBalanceViewModel(balanceViewModel: BalanceViewModel?) {
  }

  /**
   * A null digitalAccount makes every click a no-op. For sources 3 and 2 the analytics event is
   * tracked before the navigation event is emitted.
   */
  final override fun handleClick(sourceId: Int, v: View) {
    when(sourceId) {
      1 ->{
        digitalAccount?.onDepositSelected(false)
      }
      3 ->{
        digitalAccount?.let { binding ->
          binding.analytics.trackEvent(AnalyticsEvent.BANKHOME_HELP_SELECT_RADBUT)
          binding.events.emit(HomeEvent.ShowSettings)
        }
      }
      2 ->{
        digitalAccount?.let { binding ->
          binding.analytics.trackEvent(AnalyticsEvent.BANKHOME_PAYMENT_SELECT_RADBUT)
          binding.events.emit(HomeEvent.ShowPayGasStation)
        }
      }
    }
  }

  init {
    // Clears view tags, registers the three rows as contained bindings and tags the root with this
    // binding. The root layout at index 0 gets no field. Listeners are built before invalidateAll,
    // whose first pass attaches them.
    this.balanceView.setTag(null)
    setContainedBinding(this.firstBalanceRow)
    setContainedBinding(this.secondBalanceRow)
    this.balanceContainer.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    setContainedBinding(this.thirdBalanceRow)
    setRootTag(view)
    // listeners
    this.balanceClickListener = ClickHandler(this, 3)
    this.helpClickListener = ClickHandler(this, 1)
    this.gasClickListener = ClickHandler(this, 2)
    invalidateAll()
  }

  companion object {
    /**
     * Shared by every instance and built in the companion init before the secondary constructor
     * passes it to mapBindings.
     */
    private val includedLayouts: ViewDataBinding.IncludedLayouts

    init {
      includedLayouts = ViewDataBinding.IncludedLayouts(6)
      // At mapped index 1, three view_card_button_action layouts are included. They fill indices
      // 3, 4 and 5 of the array, which the constructor casts to CardActionBinding.
      includedLayouts.setIncludes(1,
          arrayOf(
              "view_card_button_action", "view_card_button_action",
              "view_card_button_action"), intArrayOf(3, 4, 5),
          intArrayOf(
              R.layout.view_card_button_action, R.layout.view_card_button_action,
              R.layout.view_card_button_action))
    }
  }

}
