/*
 * Shows one place's detail inside the mechanical activity by binding the view model's live data to
 * the layout, turning its effects into dialing, a clipboard copy and a short popup, and starting
 * the detail load. onViewCreated wires the observers first. It then takes the place from the
 * toolbar view model, which is shared with the activity, and fills the problem types. Only after
 * that does it call loadPlaceDetail, because the load reads placeId. The shared toolbar view model
 * supplies both the screen title and the selected place.
 */
package placedetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.PlaceDetailBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mechanical.ui.MechanicalViewModel
import app.ui.util.copyToClipboard
import app.ui.util.dialPhone
import app.ui.util.getColor
import app.ui.util.getDimension2
import app.ui.util.getDrawable
import app.ui.widget.AlertWindowView
import app.ui.widget.DismissPopupAction
import app.ui.widget.InvokeRunnable
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.MechanicalProblemType
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import placedetail.PlaceDetailViewModel.PlaceDetailEffect

class PlaceDetailFragment : BaseFragment<PlaceDetailBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_place_detail

    /**
     * Resolved on first use, and the host must be a MechanicalActivity or the cast throws.
     */
    private val activityLazy: MechanicalActivity by lazy {
        activity() as MechanicalActivity
    }

    private val viewModelLazy: PlaceDetailViewModel by viewModel()

    // The shared view model is scoped to the host activity
    private val activityOwnerProvider = {
        this.activity as ViewModelStoreOwner
    }

    private val toolbarViewModelLazy: MechanicalViewModel by sharedViewModel()

    override fun onDestroyView() {
        // Clears the checked chip index before the view is torn down, so the view model does not
        // hand the old selection to a recreated view.
        placeDetailViewModel.checkedProblemIndex.value = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Called on every resume, so the title is set again whenever this screen comes back to the
        // front.
        toolbarViewModelLazy.updateToolbarTitle(getString(R.string.place_detail_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = placeDetailViewModel
        binding.chipModel = viewModel

        viewModel.viewState.observeValues(viewLifecycleOwner) {
            binding.chipListener = it
        }
        viewModel.problemTypes.observeValues(viewLifecycleOwner) {
            binding.chipOptions = it
        }
        viewModel.checkedProblemIndex.observeValues(viewLifecycleOwner) {
            // Posted to the chip group, so the check runs later on the main thread, after work
            // already queued for that view, rather than inside the observer callback.
            binding.chipGroup.post {
                binding.chipGroup.setCheckedItem(it)
            }
        }
        viewModel.place.observeValues(viewLifecycleOwner) {
            binding.place = it
        }
        viewModel.placeDetail.observeValues(viewLifecycleOwner) {
            binding.placeDetail = it
        }
        viewModel.events.observeValues(viewLifecycleOwner) {
            when (it) {
                is PlaceDetailEffect.OpenPhoneToCall -> {
                    activityLazy.dialPhone(it.phoneNumber)
                }
                is PlaceDetailEffect.CopyPhoneNumber -> {
                    activityLazy.copyToClipboard(it.phoneNumber)
                    // Replaces the copy effect with ResetEffect, which this same observer then
                    // handles by showing the copied popup.
                    viewModel.events.value = PlaceDetailEffect.ResetEffect
                }
                is PlaceDetailEffect.ResetEffect -> {
                    // Shows a short "copied" popup above the phone number
                    val phoneNumberView = binding.titleView

                    val context = phoneNumberView.context
                    AlertWindowView(context).apply {
                        setAlertBackgroundColor(getColor(activityLazy, R.color.lightGreen))
                        setIcon(getDrawable(activityLazy, R.drawable.ic_small_check_green))
                        setMessage(getString(R.string.phone_number_copied))
                    }.let { alertWindow ->
                        PopupWindow(alertWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                            elevation = getDimension2(context, R.dimen.margin_4)

                            val margin = getDimension2(activityLazy, R.dimen.margin_32)

                            // Offsets are measured from the anchor's bottom-left corner: x is an
                            // eighth of its width, and y lifts the popup by the anchor's height
                            // plus the margin. For example, width 800, height 60 and margin 32
                            // give x 100 and y -92, which places the popup above the phone number.
                            showAsDropDown(
                                phoneNumberView,
                                (phoneNumberView.width / 8),
                                -(phoneNumberView.height + margin).toInt(), Gravity.LEFT
                            )
                        }.also {
                            val dismissPopupAction = DismissPopupAction(it)
                            // Dismisses the popup on the main thread two seconds after it is
                            // shown.
                            Handler(Looper.getMainLooper()).postDelayed(InvokeRunnable(dismissPopupAction), 2000)
                        }
                    }
                }
            }
        }

        sendScreenName(ScreenName.REPAIRSHOP_DETAIL)

        // Takes the id from the place selected in the shared toolbar view model and publishes that
        // place. With no selection, placeId becomes an empty string and place is left unset.
        viewModel.placeId = toolbarViewModelLazy.selectedPlace?.run {
            placeId.also {
                viewModel.place.value = this
            }
        } ?: ""

        // Fills the chip labels from every MechanicalProblemType description only when no list is
        // present, so a list the view model already holds is kept when the view is recreated.
        if (viewModel.problemTypes.value.isNullOrEmpty())
            viewModel.problemTypes.value = MechanicalProblemType.values().map { it.description }

        // Runs after placeId is assigned, because both the load and the analytics calls read the
        // lateinit placeId.
        viewModel.loadPlaceDetail()
    }

    /**
     * Exposes the Koin-injected view model, which onDestroyView also reads.
     */
    val placeDetailViewModel: PlaceDetailViewModel
        get() = viewModelLazy

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
