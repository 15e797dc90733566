/*
 * Shows a step counter label and a progress line for a multi-step flow, recomputing both whenever
 * the current or maximum step changes.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressLineBinding
import br.com.dalderia.R

class ProgressStepLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var maxStep = 0
    private var currentStep = 0

    val binding: ProgressLineBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_progress_step_line_view,
        this,
        true,
    )

    private fun updateProgress() {
        // Percentage of steps completed; for maxStep 5 and currentStep 2, 100 / 5 × 2 = 40.
        val progress = 100.0 / maxStep * currentStep.toDouble()
        binding.progressLine.setProgress(progress.toInt())
    }

    fun setCurrentStep(step: Int) {
        currentStep = step
        updateStepText()
        updateProgress()
    }

    fun setMaxStep(step: Int) {
        maxStep = step
        updateStepText()
        updateProgress()
    }

    private fun updateStepText() {
        // Both numbers are zero-padded to two digits, so step 3 of 10 is passed to the
        // step_by_step string as "03" and "10".
        binding.labelView.text = String.format(
            context.getString(R.string.step_by_step),
            currentStep.toString().padStart(2, '0'),
            maxStep.toString().padStart(2, '0'),
        )
    }
}
