/*
 * Shows trucks and truck compositions as two ViewPager2 pages linked to a TabLayout, with one
 * Koin-injected TruckListViewModel. onCreate registers the activity on the EventBus, builds the
 * pager and tabs, and executes RefreshAction last. Creation events from the bus are merged into
 * the view model's current lists and passed back through its load methods. A back press logs an
 * event chosen by the selected tab.
 */
package br.com.dalderia.presentation.menu.truck

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.annotation.StringRes
import app.base.BasePermissionActivity
import app.base.FragmentListAdapter
import app.databinding.TabsBinding
import app.dialog.DialogFactory
import app.event.GarreTroCreatedEvent
import app.event.TruckCreatedEvent
import app.truck.list.RefreshAction
import app.truck.list.TruckAddLauncher
import app.truck.list.TruckListViewModel
import app.truck.list.TrucksEventHandler
import app.truck.list.TrucksFragment
import app.garretro.GarreTroFragment
import app.ui.util.applyImmersiveMode
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrucksActivity : BasePermissionActivity<TabsBinding>() {

    val viewModel: TruckListViewModel by viewModel()
    /**
     * eventBus.register(this) in onCreate is paired with eventBus.unregister(this) in onDestroy; keep the two
     * calls matched.
     */
    private val eventBus: EventBus by inject()

    // ViewPager2 tags its fragments with "f" + position
    private val firstFragment: TrucksFragment by lazy {
        // After recreation, the fragment manager has already restored the page, so reusing the
        // instance found by tag stops the adapter from holding a second copy. A new fragment is
        // made only when none is found.
        supportFragmentManager.findFragmentByTag("f0") as TrucksFragment?
            ?: TrucksFragment()
    }
    private val secondFragment: GarreTroFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as GarreTroFragment?
            ?: GarreTroFragment()
    }

    override fun getLayoutRes(): Int = R.layout.activity_trucks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        eventBus.register(this)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel.uiEvents.observeValues(this, TrucksEventHandler(this))

        with(binding) {
            // With two pages, a limit of 1 keeps the other tab's fragment alive while either one
            // is shown.
            vpTrucks.offscreenPageLimit = 1
            vpTrucks.adapter = FragmentListAdapter(
                this@TrucksActivity, listOf(
                    firstFragment,
                    secondFragment
                )
            )

            val titles = listOf(
                getString(R.string.tab_trucks_title),
                getString(R.string.tab_trucks_composition_title)
            )

            // TabLayoutMediator below reads titles[position] for every page, so a third fragment
            // added without a title would fail there. This check fails in onCreate with a clear
            // message instead.
            val itemCount = vpTrucks.adapter?.itemCount
                ?: throw IllegalStateException("ViewPager2 adapter must not be null")
            if (itemCount != titles.size) {
                throw IllegalStateException("ViewPager2 itemCount cannot be different of titles count")
            }

            TabLayoutMediator(
                tab,
                vpTrucks,
                { tab, position -> tab.text = titles[position] }
            ).attach()
        }

        viewModel.execute(RefreshAction(viewModel))
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }

    //- Lifecycle
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.MYVEHICLE)
    }

    override fun onBackPressed() {
        // TabLayout reports -1 when no tab is selected, and neither -1 nor any position past 1
        // logs anything.
        when (binding.tab.selectedTabPosition) {
            0 -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_VEHICLE_BACK_CLICK)
            }
            1 -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_COMPOSITION_BACK_CLICK)
            }
        }
        super.onBackPressed()
    }

    // - Subscription
    @Subscribe
    fun onTruckCreatedEvent(event: TruckCreatedEvent) {
        // Before the first load, the list is null and the event is dropped. Otherwise the truck is
        // appended to a copy, and that list replaces the old one.
        val trucks = viewModel.trucks.value ?: return
        viewModel.onTrucksLoaded(
            trucks.toMutableList()
                .apply { add(event.truck) }.toList()
        )
    }

    /**
     * With no thread mode set, EventBus calls both handlers on the thread that posted the event.
     */
    @Subscribe
    fun onGarreTroCreatedEvent(event: GarreTroCreatedEvent) {
        val currentCompositions = viewModel.truckCompositions.value ?: return
        val truckCompositions = currentCompositions.toMutableList().apply {
            // An entry with the same id is replaced, and the new one goes to the end. For example,
            // ids 1, 2, 3 with an event for id 2 become 1, 3, 2.
            val index = indexOfFirst { it.id == event.garreTro.id }
            if (index >= 0) {
                removeAt(index)
            }
            add(event.garreTro)
        }
        viewModel.onTruckCompositionsLoaded(truckCompositions.toList())
    }

    // - Implementation
    internal companion object {
        /**
         * The positive button gets TruckAddLauncher, and no negative listener is attached in this
         * chain.
         */
        @JvmStatic
        fun showDescriptionDialog(activity: TrucksActivity, @StringRes descriptionRes: Int) {
            DialogFactory.create(DefaultDialogFragment)
                .setDescription(activity.getString(descriptionRes))
                .setPositiveText(activity.getString(R.string.register))
                .setNegativeText(activity.getString(R.string.back))
                .setListenerPositive(TruckAddLauncher(activity))
                .show(activity.supportFragmentManager)
        }
    }
}
