/*
 * Shows the digital account balance screen by binding two view models into the layout: one owned
 * by this fragment that loads the balance, and one shared across the activity that receives
 * authorization errors. onViewCreated wires the bindings and subscribes to state, balance and
 * navigation events before calling loadBalance, so the synchronous LOADING value is not missed.
 * Toggling the eye stores the choice through the user repository, updates the balance LiveData and
 * sends an analytics event.
 */
package accounthome

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.binding.DigitalAccountBalanceBinding
import app.navigation2.DigitalAccountErrorRouter
import app.navigation2.DigitalAccountHomeViewModel as DigitalAccountSharedViewModel
import app.util2.observe
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalAccountHomeFragment :
  BaseFragment<DigitalAccountBalanceBinding>() {

  private val homeViewModel: DigitalAccountHomeViewModel by viewModel()
  private val balanceViewModel: DigitalAccountSharedViewModel by sharedViewModel()

  /**
   * The cast runs once, on first use in onResume, and throws if the host activity is of another
   * type.
   */
  private val activityLazy by lazy { activity() as DigitalAccountHomeActivity }

  override fun getLayoutRes() = R.layout.fragment_account_home

  /**
   * The title is set on every resume, so it is applied again whenever the screen comes back to the
   * front.
   */
  override fun onResume() {
    activityLazy.setTitleRes(R.drawable.ic_toolbar_arrow_white)
    activityLazy.setTitle(getString(R.string.my_digital_account))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setBalanceViewModel(homeViewModel)
    binding.setDigitalAccount(balanceViewModel)
    binding.balanceView.binding.setViewModel(homeViewModel)
    binding.balanceView.binding.setBalanceData(balanceViewModel)

    observe(homeViewModel.state, this) {
      binding.setBalanceState(it)
    }

    observe(homeViewModel.balance, this) {
      binding.balanceView.setBalance(it.balance)
      binding.balanceView.binding.balanceEye.applyEyeState(it.showBalance)
    }

    // Only UnauthorizedEvent is handled, by passing it to the shared view model; any other event
    // is ignored.
    observe(homeViewModel.navigationEvents, this) { navigationEvent ->
      when (navigationEvent) {
        is DigitalAccountErrorRouter.NavigationEvent.UnauthorizedEvent -> {
          balanceViewModel.showAuthorizationError()
        }
        else -> {}
      }
    }

    homeViewModel.loadBalance()

    binding.balanceView.setClickListener { showBalance: Boolean ->
      homeViewModel.digitalAccountHomeUseCase.userRepository.setLoggedIn(showBalance)
      val balance = homeViewModel.balance
      // If no balance has loaded yet, the value is null and stays null, so the toggle only changes
      // what is shown once data exists.
      balance.value = balance.value?.copy(showBalance = showBalance)
      // STATE is sent as "true" or "false".
      homeViewModel.analytics.trackEvent(
        AnalyticsEvent.BANKHOME_SHOWCLOSEBALANCE_SELECT_CLICK,
        mapOf(EventParam.STATE to showBalance.toString())
      )
    }
  }
}
