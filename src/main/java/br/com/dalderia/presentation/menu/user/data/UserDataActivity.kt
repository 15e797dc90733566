/*
 * Hosts the user profile form and its picture change flow. onCreate binds UserDataViewModel,
 * registers the activity on viewModel.bus so onCameraEvent can be called, and attaches four
 * observers to state and event data. It also starts streams for keyboard opening, field focus and
 * four text inputs before handing LoadUserDataLambda to runOnce. The picker dialog calls back
 * through the three onOption methods. The bus registration made in onCreate is undone in
 * onDestroy.
 */
package br.com.dalderia.presentation.menu.user.data

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.PictureProviderDialogFragment
import app.camera.capture.CameraEvent
import com.google.android.material.textfield.TextInputLayout
import app.databinding.ServiceDetailBinding
import app.util2.observeValues
import app.ui.util.KeyboardState
import app.ui.util.observeKeyboardStatus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.getDimension2
import app.ui.util.observeInputLayouts
import app.ui.util.observeTextInput
import app.userdata.presentation.BirthDateInputListener
import app.userdata.presentation.EventHandler
import app.userdata.presentation.FormObserver
import app.userdata.presentation.LicenseInputListener
import app.userdata.presentation.LoadUserDataLambda
import app.userdata.presentation.LoadingStateObserver
import app.userdata.presentation.NameInputListener
import app.userdata.presentation.PhoneNumberInputListener
import app.userdata.presentation.PictureObserver
import app.userdata.presentation.ScrollPositionChangeListener
import app.userdata.presentation.ScrollPositionListener
import app.userdata.presentation.UpdatePictureAction
import app.userdata.presentation.updateProfilePicture
import app.userdata.presentation.UserDataEvent
import app.userdata.presentation.UserDataViewModel

class UserDataActivity : BasePermissionActivity<ServiceDetailBinding>(),
    PictureProviderDialogFragment.Listener {

    override fun getLayoutRes() = R.layout.activity_user_data

    val viewModel: UserDataViewModel by viewModel()

    /**
     * Space taken above the form, subtracted when scrolling to a field.
     */
    fun getFormScrollDiff() =
        binding.iconView.height + (getDimension2(R.dimen.margin_16) * 2).toInt()

    /**
     * Listener for the option selection on the gallery/camera picker
     * Takes a photo using the camera.
     */
    override fun onOptionOneSelected() {
        viewModel.analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPHOTO_CAMERA_SELECT_CLICK)
        // Handled by the events observer registered in onCreate, EventHandler.
        viewModel.events.value = UserDataEvent.OpenCamera("PROFILE", true)
    }

    /**
     * Listener for the option selection on the gallery/camera picker
     */
    override fun onOptionTwoSelected() {
        // viewModelScope is cancelled when the view model is cleared, not when this activity is
        // destroyed, so the update can outlast a configuration change. Unlike the other two
        // options, this one tracks no analytics event.
        viewModel.viewModelScope.launch { viewModel.updateProfilePicture() }
    }

    /**
     * Listener for the option selection on the gallery/camera picker
     * Pick a new picture from the gallery.
     */
    override fun onOptionThreeSelected() {
        viewModel.analytics.trackEvent(AnalyticsEvent.MY_DATA_CHANGEPHOTO_GALLERY_SELECT_CLICK)
        viewModel.events.value = UserDataEvent.OpenGallery("PROFILE")
    }

    /**
     * Tracking back usage event on profile data screen.
     */
    override fun onBackPressed() {
        viewModel.analytics.trackEvent(AnalyticsEvent.MY_DATA_PROFILE_BACK_CLICK)
        super.onBackPressed()
    }

    /**
     * Observes [CameraEvent] and if the picture is taken, this
     * takes file saved as parameter then updates the profile picture.
     *
     * @see [PictureProviderDialogFragment]
     */
    @Subscribe
    fun onCameraEvent(event: CameraEvent) {
        // An event without a file is ignored. Otherwise UpdatePictureAction is built with the file
        // and invoked as a function inside the launched coroutine.
        event.file?.let {
            viewModel.viewModelScope.launch { UpdatePictureAction(viewModel, it)() }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyImmersiveMode()
        binding.setEmptyState(viewModel)
        // Evaluates pending binding expressions at once instead of on the next frame, so the empty
        // state is applied before any observer delivers data.
        binding.executePendingBindings()

        // EventBus rejects a subscriber with no @Subscribe method, and onCameraEvent provides one.
        // This registration is paired with the unregister in onDestroy.
        viewModel.bus.register(this)

        viewModel.viewState.observeValues(this, LoadingStateObserver(this))
        viewModel.userState.observeValues(this, FormObserver(this))
        viewModel.profileImageState.observeValues(this, PictureObserver(this))
        viewModel.events.observeValues(this, EventHandler(this))

        // Keeps the form in view while the keyboard is open
        subscriptions.add(
            observeKeyboardStatus(binding.root)
                .filter { it == KeyboardState.OPEN }
                .map {
                    // The scroll target is the header's top minus the space above the form. With a
                    // top of 600, an iconView height of 120 and getDimension2 returning 16, the
                    // result is 600 - (120 + 32) = 448.
                    binding.headerLayout.root.top - getFormScrollDiff()
                }
                .subscribe(ScrollPositionListener(this))
        )

        // Scrolls to the field that takes the focus
        subscriptions.add(
            getFormFields().observeInputLayouts()
                .map { it.top - getFormScrollDiff() }
                .subscribe(ScrollPositionChangeListener(this))
        )

        // Each text input gets its own listener, and the four returned subscriptions are kept
        // together in subscriptions.
        subscriptions.addAll(
            binding.headerLayout.nameInput.observeTextInput(filter = NameInputListener(this)),
            binding.headerLayout.birthDateInput.observeTextInput(filter = BirthDateInputListener(this)),
            binding.headerLayout.zipCodeInput.observeTextInput(filter = LicenseInputListener(this)),
            binding.headerLayout.phoneInput.observeTextInput(filter = PhoneNumberInputListener(this))
        )

        // Runs after every observer and subscription above is in place.
        viewModel.runOnce(LoadUserDataLambda(viewModel))
    }

    override fun onDestroy() {
        super.onDestroy()

        // EventBus keeps a reference to registered subscribers, so without this call the destroyed
        // activity would stay referenced and keep receiving CameraEvent.
        viewModel.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.MYDATA)
    }

    /**
     * This list sets the order passed to observeInputLayouts. cpfLayout takes part in focus
     * scrolling even though onCreate gives it no text listener.
     */
    fun getFormFields(): List<TextInputLayout> = listOf(
        binding.headerLayout.nameLayout,
        binding.headerLayout.cpfLayout,
        binding.headerLayout.birthDateLayout,
        binding.headerLayout.zipCodeLayout,
        binding.headerLayout.phoneLayout
    )

    companion object {
        @JvmField
        val defaultMode: Int = 0
    }
}
