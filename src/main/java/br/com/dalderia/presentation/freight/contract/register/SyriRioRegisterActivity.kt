/*
 * Hosts a fragment-stack registration flow driven by SyriRioRegisterViewModel. Camera results
 * arrive through an EventBus subscription. Each result's file is stored on the view model, and one
 * event is emitted depending on which intro fragment is on top. onCreate registers with the bus,
 * connects several streams of the view model and its nested controls to handler classes built with
 * this activity, and then runs EmitDocumentEventAction once. Back presses go to the view model,
 * and invokeSuperOnBackPressed gives access to the default pop.
 */
package br.com.dalderia.presentation.freight.contract.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.FragmentStackActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import app.camera.capture.CameraEvent
import app.databinding.FragmentHostBinding3
import app.freight.ocr.EmitDocumentEventAction
import app.freight.ocr.SyriRioDialogHandler
import app.freight.ocr.SyriRioEventHandler
import app.freight.ocr.SyriRioRegisterViewModel
import app.freight.ocr.SyriRioRegisterViewModel.Event.CloseEvent
import app.freight.ocr.SyriRioRegisterViewModel.Event.DeleteEvent
import app.freight.ocr.SyriRioRegisterViewModel.Event.RetryEvent
import app.freight.ocr.SyriRioRegisterViewModel.Event.SelectTypeEvent
import app.freight.ocr.RegisterActionHandler
import app.freight.ocr.RegisterNavigationHandler
import app.freight.ocr.RegisterStateHandler
import app.freight.ocr.TrailerStackEventHandler
import app.freight.ocr.TruckTractorEventHandler
import app.freight.ocr.TruckTrailerBackHandler
import app.freight.ocr.ViewModelEventForwarder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.observeValues
import app.ocr.form.OcrTakeBackPictureIntroFragment
import app.ocr.form.OcrTakeFrontPictureIntroFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ocr.truck.TruckTrailerCrlvIntroFragment
import app.brirelio.TruckTractorOcrIntroFragment
import app.ui.util.applyImmersiveMode

class SyriRioRegisterActivity : FragmentStackActivity<FragmentHostBinding3>() {

    private val eventBus by inject<EventBus>()
    val viewModel by viewModel<SyriRioRegisterViewModel>()

    override fun onBackPressed() {
        // super is not called here; the view model decides from the top fragment's tag, and the
        // default back behaviour is only reached through invokeSuperOnBackPressed.
        viewModel.handleBack(currentFragmentTag())
    }

    /**
     * EventBus calls this for each CameraEvent posted while this activity is registered; an event
     * with a null file is ignored.
     */
    @Subscribe
    fun onCameraEvent(event: CameraEvent) {
        event.file?.also {
            // Tags match simple class names because replaceFragment tags each fragment that way.
            // For example, TruckTractorOcrIntroFragment on top emits SelectTypeEvent, while any
            // unlisted tag only stores the file and title and emits nothing.
            val screenTag = currentFragmentTag()
            viewModel.pendingFile = it
            // The title is set to the file's absolute path.
            viewModel.titleLiveData.value = it.absolutePath
            when (screenTag) {
                OcrTakeFrontPictureIntroFragment::class.java.simpleName -> {
                    viewModel.events.value = CloseEvent
                }
                OcrTakeBackPictureIntroFragment::class.java.simpleName -> {
                    viewModel.events.value = RetryEvent
                }
                TruckTractorOcrIntroFragment::class.java.simpleName -> {
                    viewModel.events.value = SelectTypeEvent
                }
                TruckTrailerCrlvIntroFragment::class.java.simpleName -> {
                    viewModel.events.value = DeleteEvent
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        eventBus.register(this)
        // The toolbar's navigation button goes through onBackPressed, so it uses the same
        // view-model-driven back handling.
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Each stream gets its own handler, and this activity is passed as the owner of every
        // observer.
        viewModel.presentationLiveData.observeValues(this, ViewModelEventForwarder(this))
        viewModel.events.observeValues(this, RegisterNavigationHandler(this))
        viewModel.syriRioUserControl.uiState.observeValues(this, RegisterActionHandler(this))
        viewModel.syriRioUserControl.effects.observeValues(this, RegisterStateHandler(this))
        viewModel.truckRegisterControl.actionEvents.observeValues(this, SyriRioEventHandler(this))
        viewModel.truckRegisterControl.trailerRegisterControl.formEvents.observeValues(this, TrailerStackEventHandler(this))
        viewModel.truckRegisterControl.trailerRegisterControl.dialogEvents.observeValues(this, TruckTrailerBackHandler(this))
        viewModel.truckRegisterControl.stateEvents.observeValues(this, TruckTractorEventHandler(this))
        viewModel.navigation.observeValues(this, SyriRioDialogHandler(this))
        // This runs after every observer above is attached, so whatever the action emits already
        // has a listener.
        viewModel.runOnce(EmitDocumentEventAction(viewModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bus.unregister(this)
    }

    override fun onResume() {
        // The title is rebuilt on each resume, before super.onResume.
        val title = getString(R.string.freight_contract_title)
        viewModel.updateTitle(title)
        trackScreen(ScreenName.FREIGHT_SIGNUP, sendMiddlewareEvent = false)
        super.onResume()
    }

    fun invokeSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_freight_contract_register
    }

    /**
     * true gives "FragmentTruckTractorStack" and false gives "FragmentStack".
     */
    fun getBackStackName(truckTractorStack: Boolean): String {
        return if (truckTractorStack) FragmentTruckTractorStack else FragmentStack
    }

    /**
     * The file name may be null. The activity is started with null options and no result is
     * awaited here.
     */
    fun startOcrTakePhoto(fileName: String?, titleName: String) {
        val intent = Intent(this, OcrTakePhotoActivity::class.java)
        val bundle = Bundle()
        bundle.putString("EXTRA_FILE_NAME", fileName)
        bundle.putString("TITLE", titleName)
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    /**
     * The new step takes the place of the current one: the top back-stack entry is popped first,
     * then the new fragment is pushed under that entry's name, so Back skips the step that was left
     * and a close pops an edit's steps together.
     */
    fun replaceFragment(fragment: Fragment) {
        // The name is read before the pop. With an empty stack or an unnamed top entry it falls
        // back to FragmentStack. For example, a top entry named FragmentTruckTractorStack makes
        // the new fragment join that same name.
        val stackName = supportFragmentManager.run { if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1).name else null } ?: FragmentStack
        // popBackStack is queued rather than run at once, and it runs ahead of the commit queued
        // below.
        supportFragmentManager.popBackStack()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(getContainerId(), fragment, fragment::class.java.simpleName)
        transaction.addToBackStack(stackName)
        transaction.commit()
    }

    companion object {
        internal const val FragmentStack = "FragmentStack"
        private const val FragmentTruckTractorStack = "FragmentTruckTractorStack"
        const val defaultValue: Int = Activity.RESULT_CANCELED
    }

}
