/*
 * Tutorial dialog that slides three views into place one after another. Each animator moves a view
 * from a horizontal offset back to 0 over 400 ms at constant speed, and the AnimatorSet chains
 * them, so the whole sequence takes 1200 ms. An AtomicBoolean limits this to the first onResume.
 * The action button dismisses the dialog.
 */
package br.com.dalderia.presentation.queue

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import br.com.dalderia.R
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import queueposition.QueuePositionViewModel

class AlarmQueuePositionTutorialDialogFragment : app.base.BaseDialogFragment<app.databinding.ButtonPanelBinding>() {

    private val queuePositionViewModel: QueuePositionViewModel by sharedViewModel()

    private val initiated = AtomicBoolean()

    private fun loadAnimation(targetView: View, translation: Float): ObjectAnimator {
        // Animates from the given offset to 0, so the view ends at its layout position.
        return ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, translation, 0f).apply {
            duration = 400L
            interpolator = LinearInterpolator()
        }
    }

    private fun playAnimation(listAnimator: List<Animator>) {
        AnimatorSet().apply {
            playSequentially(listAnimator)
        }.start()
    }

    private fun startAnimation() {
        val listAnimator = mutableListOf<Animator>()
        // A positive offset brings a view in from the right and a negative one from the left: the
        // button row, then the icon, then the action button.
        listAnimator.add(loadAnimation(binding.buttonRow, 1000f))
        listAnimator.add(loadAnimation(binding.iconView, -1000f))
        listAnimator.add(loadAnimation(binding.actionButton, 1000f))
        playAnimation(listAnimator)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_alarm_queue_position_tutorial_dialog
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet flips the flag once, so later resumes do not replay the slide-in.
        if (initiated.compareAndSet(false, true)) {
            startAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queuePositionViewModel.alarmConfigControl.queuePositionUseCase.appConfigRepository.logout()
        // Allowing state loss lets the dismiss go through even after the fragment's state has been
        // saved.
        binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private companion object
}
