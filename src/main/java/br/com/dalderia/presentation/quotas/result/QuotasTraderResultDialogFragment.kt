/*
 * Full-screen dialog that shows one trader's quota result, with all its data taken from the
 * QuotasViewModel owned by the host activity. onViewCreated binds the summary, attaches the
 * Koin-provided adapter to the footer list, and subscribes to trader, quotas-parameter, view-state
 * and quota-list streams. Cancelling the dialog calls onBackClick on the result control. A
 * BackEvent on that control's navigation stream is what dismisses the dialog.
 */
package br.com.dalderia.presentation.quotas.result

import app.util2.observeValues
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseDialogFragment
import app.databinding.QuotaBinding2
import org.koin.android.ext.android.getKoin
import app.quota.QuotaAdapter
import app.quota.QuotaViewModel
import app.quotas.QuotasViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R

class QuotasTraderResultDialogFragment : BaseDialogFragment<QuotaBinding2>() {
    // The view model is shared with the hosting activity
    private val viewModel: QuotasViewModel by lazy {
        // Scoping to the activity's store gives the same instance QuotasActivity holds when it is
        // the host. The first read must happen while the fragment is attached, because a null
        // activity fails the cast.
        getSharedViewModel(QuotasViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val adapter: QuotaAdapter by lazy {
        // Resolved on first use and then kept for the life of this fragment.
        getKoin().rootScope.get(QuotaAdapter::class, null, null)
    }

    private fun initAdapter() {
        val rvQuotas = binding.footer.recyclerView
        rvQuotas.setupList(adapter)
    }

    private fun observeData() {
        viewModel.traderResultControl.traderLiveData.observeValues(this) {
            binding.setTrader(it)
        }

        viewModel.traderResultControl.navigationEvents.observeValues(this) {
            // Any navigation event other than BackEvent is ignored.
            when (it) {
                is QuotaViewModel.QuotaEvent.BackEvent -> dismissAllowingStateLoss()
            }
        }

        viewModel.tradersAvailableControl.quotasParam.observeValues(this) {
            binding.setQuotasParam(it)
        }

        viewModel.traderResultControl.stateLiveData.observeValues(this) {
            binding.setViewState(it)
        }

        viewModel.traderResultControl.quotasLiveData.observeValues(this) {
            // Each emission replaces the whole list, so an empty list clears the footer.
            // notifyDataSetChanged then redraws every row.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog itself is created, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)

        // The whole view model is bound as the quota summary, so layout expressions can read any
        // of its controls.
        binding.setQuotaSummary(viewModel)

        initAdapter()
        observeData()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The view model is told about the back action before the dialog framework handles the
        // cancel.
        viewModel.traderResultControl.onBackClick()
        super.onCancel(dialog)
    }

    override fun getLayoutRes() = R.layout.fragment_trader_quota_result
}
