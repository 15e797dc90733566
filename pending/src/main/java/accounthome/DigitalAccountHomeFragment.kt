package accounthome

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.binding.DigitalAccountBalanceBinding
import app.navigation2.DigitalAccountErrorRouter
import app.navigation2.DigitalAccountSharedViewModel
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalAccountHomeFragment :
  BaseFragment<DigitalAccountBalanceBinding>() {

  private val homeViewModel: DigitalAccountHomeViewModel by viewModel()
  private val balanceViewModel: DigitalAccountSharedViewModel by sharedViewModel()

  /**
   * The cast throws ClassCastException on first use if another activity hosts this fragment.
   */
  private val activityLazy by lazy { activity() as DigitalAccountHomeActivity }

  override val layoutRes = R.layout.fragment_account_home

  /**
   * Runs on every resume, so the toolbar is restored after returning from another screen.
   */
  override fun onResume() {
    activityLazy.setToolbarIcon(R.drawable.ic_toolbar_arrow_white)
    activityLazy.setToolbarTitle(getString(R.string.my_digital_account))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setBalanceViewModel(homeViewModel)
    binding.setDigitalAccount(balanceViewModel)
    // The inner balance view gets the two view models in the opposite roles from the outer
    // binding.
    binding.balanceView.binding.setDigitalAccount(homeViewModel)
    binding.balanceView.binding.setBalanceState(balanceViewModel)

    AppUtils.observe(homeViewModel.state, this) {
      binding.setBalanceState(it)
    }

    AppUtils.observe(homeViewModel.balance, this) {
      binding.balanceView.setBalance(it.balance)
      binding.balanceView.layoutBinding.showBalanceToggle.setShowBalance(it.showBalance)
    }

    // Only unauthorized events are acted on; all others are ignored.
    AppUtils.observe(homeViewModel.navigationEvents, this) { navigationEvent ->
      when (navigationEvent) {
        is DigitalAccountErrorRouter.NavigationEvent.UnauthorizedEvent -> {
          balanceViewModel.showAuthorizationError()
        }
        else -> {}
      }
    }

    // Called after the observers are registered.
    homeViewModel.loadBalance()

    binding.balanceView.setClickListener { showBalance: Boolean ->
      homeViewModel.digitalAccountHomeUseCase.repository.setShowBalance(showBalance)
      val balance = homeViewModel.balance
      // copy keeps the other balance fields; if no balance is held yet, null is passed on.
      balance.l(balance.d()?.copy(showBalance = showBalance))
      // The STATE value is the new visibility as "true" or "false".
      homeViewModel.analytics.logEvent(
        AnalyticsEvent.BANKHOME_SHOWCLOSEBALANCE_SELECT_CLICK,
        mapOf(EventParam.STATE to showBalance.toString())
      )
    }
  }
}
