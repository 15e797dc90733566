/*
 * Holds the screen on at full brightness from onStart and, when the view is destroyed, clears the
 * keep-on flag and returns brightness to the system. Meanwhile it binds each presentation value
 * from the activity-shared view model and sets the host's toolbar on resume.
 */
package app.token.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import app.binding.AbstractTokenPaymentBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.util.clearKeepScreenOn
import app.ui.util.keepScreenOn

class TokenFragment : BaseFragment<AbstractTokenPaymentBinding>() {

    private val viewModel: FormPayingGasStationViewModel by sharedViewModel()
    /**
     * The lazy delegate reads the host only after attach; the cast needs a
     * DigitalAccountHomeActivity host and throws ClassCastException on first use otherwise.
     */
    private val activity: DigitalAccountHomeActivity by lazy { activity() as DigitalAccountHomeActivity }

    override fun getLayoutRes(): Int = R.layout.fragment_token_paying_gas_station

    override fun onDestroyView() {
        activity.window?.clearKeepScreenOn()
        activity.window?.run {
            val layoutParams = attributes
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // Assigning attributes back is what pushes the changed brightness to the window;
            // editing the params without this assignment has no visible effect.
            attributes = layoutParams
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity.setTitleRes(R.drawable.ic_close_white)
        activity.setTitle(getString(R.string.about_paying_gas_station_toolbar_title))
    }

    override fun onStart() {
        super.onStart()
        activity.window?.keepScreenOn()
        activity.window?.run {
            val layoutParams = attributes
            // The same read, edit and assign-back step as in onDestroyView, here forcing maximum
            // brightness while the fragment is started.
            layoutParams.screenBrightness = 1f
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.presentation.observeValues(this) {
            binding.setViewModel(it)
        }
    }

    companion object { const val FIXED_INDEX = 0 }

}
