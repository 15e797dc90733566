/*
 * Shows the account statement list inside the home activity. It binds a statement view model
 * scoped to this fragment, and a balance view model shared with the activity, into the layout
 * binding. On view creation it observes the statement model: screen state goes to the binding
 * listener, the balance to the header title, statement lists into the adapter, and unauthorized
 * navigation events go to the shared model to show an authorization error.
 */
package statement

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.ListScreenBinding
import app.navigation2.DigitalAccountErrorRouter
import app.navigation2.DigitalAccountHomeViewModel
import app.ui.util.LambdaScrollListener
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statements.StatementListAdapter

class StatementFragment : BaseFragment<ListScreenBinding>() {

    private val statementViewModel by viewModel<StatementViewModel>()
    private val balanceViewModel by sharedViewModel<DigitalAccountHomeViewModel>()
    private val statementAdapter by inject<StatementListAdapter>()
    /**
     * The cast is lazy and assumes the host is DigitalAccountHomeActivity; any other host throws
     * ClassCastException on first use, in onResume or while scrolling.
     */
    private val homeActivity by lazy { activity() as DigitalAccountHomeActivity }

    override fun getLayoutRes() = R.layout.fragment_account_statement

    override fun onResume() {
        homeActivity.setTitle(getString(R.string.extract))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setListViewModel(statementViewModel)
            setStateData(balanceViewModel)
            recyclerView.setupList(statementAdapter)
            // Lift the app bar while the list is scrolled away from the top
            recyclerView.addOnScrollListener(LambdaScrollListener { _, _, _ ->
                homeActivity.binding.toolbar.appBar.isSelected = binding.recyclerView.canScrollVertically(-1)
            })
        }

        statementViewModel.run {
            screenState.observeValues(this@StatementFragment) { binding.setListener(it) }
            balanceLiveData.observeValues(this@StatementFragment) { binding.setHeaderTitle(it.currencyBalance()) }
            statementListLiveData.observeValues(this@StatementFragment) {
                // The adapter's own list is cleared and refilled in place, so each emission
                // replaces the rows rather than appending to them; notifyDataSetChanged then
                // redraws every row.
                statementAdapter.statements.run {
                    clear()
                    addAll(it)
                }
                statementAdapter.notifyDataSetChanged()
            }
            navigationEvents.observeValues(this@StatementFragment) { navigationEvent ->
                if (navigationEvent is DigitalAccountErrorRouter.NavigationEvent.UnauthorizedEvent) {
                    // Only unauthorized events are acted on here; any other navigation event is
                    // ignored.
                    balanceViewModel.showAuthorizationError()
                }
            }
            runOnce { loadData() }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
