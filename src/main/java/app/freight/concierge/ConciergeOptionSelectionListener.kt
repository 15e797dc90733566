/*
 * On an option tap, marks the fragment as user-selected and launches a FreightPreferenceUpdater in
 * the view model's scope with the chosen label, or null for the no-preference entry.
 */
package app.freight.concierge

import androidx.lifecycle.viewModelScope
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import kotlinx.coroutines.launch

class ConciergeOptionSelectionListener(
    private val fragment: ConciergeQuestionsFragment
) : CustomSelectOptionView.OptionSelectedListener {
    override fun onOptionSelected(pos: Int) {
        // Lets the fragment's observer make options selectable even without a stored preference.
        fragment.userSelected = true

        val viewModel = fragment.viewModel
        val option = fragment.options[pos]
        val navScreen = fragment.navScreen

        // The "no preference" entry is stored as no value
        val selectedOption = option.takeIf { it != viewModel.noPreferenceText }
        viewModel.viewModelScope.launch {
            app.freight3.FreightPreferenceUpdater(viewModel, navScreen, selectedOption)()
        }
    }
}
