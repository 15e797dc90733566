package br.com.dalderia.presentation.scheduling.journey

import android.content.Intent
import android.os.Bundle
import app.base.FragmentStackActivity
import app.databinding.ProgressStepBinding
import app.journey.JourneyActionHandler
import app.journey.JourneyDialogHandler
import app.journey.JourneyEventHandler
import app.journey.JourneyStateHandler
import app.journey.NavigationHandler
import app.journey.ScheduleErrorViewModel
import app.journey.SyroVexViewModel
import app.ui.util.dismissFragmentByTag
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.util.AppBuildConfig
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the journey scheduling steps (invoice received, AET permission, ETA result, confirm, and
 * the delay and cancel screens). The intent's action picks the first step (NavigationHandler); the
 * shared SyroVexViewModel's actions move between steps (JourneyActionHandler).
 */
class SyroVexActivity : FragmentStackActivity<ProgressStepBinding>() {

    private val viewModelLazy = viewModel<SyroVexViewModel>()
    private val buildConfig: Lazy<AppBuildConfig> = inject()

    fun getViewModel(): SyroVexViewModel = viewModelLazy.value

    fun getBuildConfig(): Lazy<AppBuildConfig> = buildConfig

    override fun getLayoutRes(): Int = R.layout.activity_journey_scheduling

    override fun getContainerId(): Int = binding.fragmentContainer.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val viewModel = getViewModel()
        viewModel.actionEvents.observeValues(this, JourneyActionHandler(this))
        viewModel.navigationEvents.observeValues(this, JourneyDialogHandler(this))
        viewModel.presentation.observeValues(this, JourneyEventHandler(this))
        viewModel.locationEvents.observeValues(this, JourneyStateHandler(this))
        viewModel.runOnce(NavigationHandler(intent.action ?: "", viewModel))
    }

    override fun onBackPressed() {
        // A step is popped unless that leaves the host empty (back on the first step).
        if (supportFragmentManager.backStackEntryCount > 0 && supportFragmentManager.popBackStackImmediate()
            && supportFragmentManager.findFragmentById(getContainerId()) != null) return
        getViewModel().onBackPressed()
    }

    fun setToolbarTitle(title: String) {
        binding.toolbarBinding.setTitle(title)
    }

    /** Closes the loading dialog a step may have left open, before the next screen or dialog. */
    fun showLoadingDialog() {
        dismissFragmentByTag("LoadingDialogFragment")
    }

    fun showErrorDialog(description: String, positiveText: String) {
        DefaultDialogFragment()
            .setDescription(description)
            .setPositiveText(positiveText)
            .show(supportFragmentManager)
    }

    /** A step's error events: Dismissed closes the error dialog, the others show one. */
    fun handleState(event: ScheduleErrorViewModel.ErrorEvent) {
        when (event) {
            is ScheduleErrorViewModel.ErrorEvent.Dismissed -> dismissFragmentByTag("DefaultDialogFragment")
            is ScheduleErrorViewModel.ErrorEvent.Unavailable -> showErrorDialog(getString(R.string.journey_unavailable), getString(R.string.right))
            is ScheduleErrorViewModel.ErrorEvent.ShowScheduleEmptyMinimumEta -> showErrorDialog(event.message, getString(R.string.right))
            is ScheduleErrorViewModel.ErrorEvent.ShowErrorDialog -> showErrorDialog(event.message, getString(R.string.right))
            is ScheduleErrorViewModel.ErrorEvent.Closed -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 921: the enable-GPS dialog of JourneyStateHandler.
        if (requestCode == 921) getViewModel().requestGpsPermission()
    }

    /** Called when every location permission asked for is granted. */
    override fun onPermissionsDenied(permissions: Array<out String>) {
        getViewModel().onGpsPermissionGranted()
    }

    override fun onLocationDenied(isPermanentlyDenied: Boolean) {
        getViewModel().onGpsPermissionDenied()
    }

    override fun onBackgroundLocationDenied(isPermanentlyDenied: Boolean) {
        getViewModel().onGpsPermissionDenied()
    }
}
