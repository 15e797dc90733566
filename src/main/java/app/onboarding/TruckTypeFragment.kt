/*
 * Shows semi-trailers in a list and records the picked one on the shared registerTruckInfoControl.
 * A pick goes from the injected adapter to onItemSelected, which writes the index into
 * truckTypeState. That state's observer sets the adapter's selected position, redraws, scrolls to
 * it and rebinds the card. semiTrailers emissions replace the adapter's items, and
 * fetchSemiTrailers is called only after all three observers are attached. A Failure event
 * switches the screen to OpenNameScreen.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.CardListBinding
import app.ui.util.LambdaScrollListener
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.presentation.register.RegisterActivity
import onboarding.TruckPlateViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTypeFragment : BaseFragment<CardListBinding>(), SemiTrailerAdapter.OnItemSelectedListener {

    override fun getLayoutRes(): Int = R.layout.fragment_truck_type

    private val viewModel: RegisterViewModel by sharedViewModel()

    private val registerActivity by lazy {
        requireActivity() as RegisterActivity
    }

    private val adapter: SemiTrailerAdapter by inject()

    override fun onResume() {
        registerActivity.setToolbarTitle(getString(R.string.register_title_toolbar_truck_type))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListData(viewModel)
        adapter.apply {
            listener = this@TruckTypeFragment
        }
        binding.listView.setupList(adapter)

        // rootLayout is selected whenever the list can scroll up, meaning it is not at the top; at
        // the first row canScrollVertically(-1) is false.
        binding.listView.addOnScrollListener(LambdaScrollListener { view, state, scroll ->
            this.binding.rootLayout.isSelected = this.binding.listView.canScrollVertically(-1)
        })

        with(viewModel.registerTruckInfoControl) {
            events.observeValues(this@TruckTypeFragment) { event ->
                if (event is TruckPlateViewModel.TruckPlateEvent.Failure) {
                    this@TruckTypeFragment.viewModel.screenEvents.setValue(RegisterViewModel.Screen.OpenNameScreen)
                }
            }
            truckTypeState.observeValues(this@TruckTypeFragment) { state ->
                adapter.selectedPosition = state.position
                // A full redraw updates both the previously and newly selected rows.
                adapter.notifyDataSetChanged()
                binding.listView.scrollToPosition(state.position)
                binding.setCardData(state)
                binding.executePendingBindings()
            }
            semiTrailers.observeValues(this@TruckTypeFragment) { data ->
                adapter.items.clear()
                adapter.items.addAll(data)
                adapter.notifyDataSetChanged()
            }
            fetchSemiTrailers()
        }
        sendScreenName(ScreenName.ONBOARDING_TRUCKTYPE)
    }

    override fun onItemSelected(semiTrailerModel: SemiTrailerModel, selectedIndex: Int) {
        val x = this.viewModel.registerTruckInfoControl
        // An index of -1 is ignored and leaves the state unchanged; otherwise any
        // errorSelectedItem is cleared along with setting the new position.
        if (selectedIndex != -1) {
            x.truckTypeState.setValue(x.lastTruckTypeState.copy(position = selectedIndex, errorSelectedItem = null))
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
