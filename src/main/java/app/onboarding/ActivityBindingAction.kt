/*
 * Receives each CPF presentation, possibly null, and hands it to the owning fragment's binding
 * through setFormModel.
 */
package app.onboarding

import onboarding.CpfViewModel

internal class ActivityBindingAction(private val owner: CpfFragment) : (CpfViewModel.CpfPresentation?) -> Unit {
    override fun invoke(presentation: CpfViewModel.CpfPresentation?) {
        val binding = owner.binding
        binding.setFormModel(presentation)
    }
}
