/*
 * Hosts server-driven screens rendered by the Beagle library inside R.id.server_driven_container,
 * under a data-bound toolbar layout. onCreate sets up the window, inflates the layout and binds
 * the view model before it starts observing. The library reports container state changes, and
 * these are forwarded to the view model. The view model's state LiveData is written back into the
 * binding's dataState. The fragment transition is chosen on each navigation from the fragments
 * currently present.
 */
package br.com.dalderia.presentation.beagle

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.com.dalderia.R
import app.util2.observeValues
import app.databinding.ToolbarLayoutBinding
import app.ui.util.applyImmersiveMode
import app.ui.util.setLightStatusBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.zup.beagle.android.view.BeagleActivity
import br.com.zup.beagle.android.view.ServerDrivenState
import br.com.zup.beagle.android.view.FragmentTransitionAnimation
import app.beagle3.BeagleViewModel

class BeagleServerDrivenActivity : BeagleActivity() {

    /**
     * Assigned in onCreate; observeData and the toolbar getter both read it, so neither may run
     * before setContentView.
     */
    private lateinit var binding: ToolbarLayoutBinding
    private val viewModel: BeagleViewModel by viewModel()

    // The first screen opens without animation; later screens slide in from the right.
    private val transitionAnimationInternal: FragmentTransitionAnimation
        get() =
            if (supportFragmentManager.fragments.isNullOrEmpty()) {
                FragmentTransitionAnimation(
                    R.anim.none_animation,
                    R.anim.none_animation,
                    R.anim.none_animation,
                    R.anim.none_animation,
                )
            } else {
                FragmentTransitionAnimation(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                )
            }

    /**
     * Copies each emitted state into binding.dataState, so binding must already be initialized.
     */
    fun observeData() {
        viewModel.stateLiveData.observeValues(this) { state -> binding.dataState = state }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        setLightStatusBar(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beagle_server_driven)
        binding.data = viewModel
        observeData()
    }

    /**
     * Recomputed on every call, so the choice reflects the fragments present at the moment the
     * library asks.
     */
    override fun getFragmentTransitionAnimation(): FragmentTransitionAnimation = transitionAnimationInternal

    override fun onServerDrivenContainerStateChanged(state: ServerDrivenState) {
        viewModel.onBeagleState(state)
    }

    override fun getServerDrivenContainerId() = R.id.server_driven_container

    override val toolbar: Toolbar
        get() = binding.toolbar
}
