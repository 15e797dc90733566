// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import br.com.zup.beagle.android.components.layout.ScreenComponent
import br.com.zup.beagle.android.components.layout.toView
import br.com.zup.beagle.android.data.serializer.BeagleSerializer
import br.com.zup.beagle.android.setup.BeagleEnvironment
import br.com.zup.beagle.android.widget.FragmentRootView

/**
 * One screen of a BeagleActivity, kept as the server's JSON so that it is built again when the
 * fragment is. Tells the app's analytics when a screen with a screenAnalyticsEvent appears and
 * goes.
 */
class BeagleFragment : Fragment() {

    private val component by lazy {
        BeagleSerializer.deserializeComponent(requireArguments().getString(JSON_KEY).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            id = View.generateViewId()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ViewGroup).addView(component.toView(FragmentRootView(this, view.id)))
    }

    override fun onResume() {
        super.onResume()
        screenEvent()?.let { BeagleEnvironment.beagleSdk.analytics.trackEventOnScreenAppeared(it) }
    }

    override fun onPause() {
        screenEvent()?.let { BeagleEnvironment.beagleSdk.analytics.trackEventOnScreenDisappeared(it) }
        super.onPause()
    }

    private fun screenEvent() = (component as? ScreenComponent)?.screenAnalyticsEvent

    companion object {
        private const val JSON_KEY = "JSON_KEY"

        fun newInstance(json: String) = BeagleFragment().apply {
            arguments = Bundle().apply { putString(JSON_KEY, json) }
        }
    }
}
