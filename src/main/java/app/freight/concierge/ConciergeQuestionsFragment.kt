/*
 * Base screen for one concierge question, where subclasses supply the title, option labels,
 * completion step, binding state and the event tied to the screen. Views are wired in
 * onViewCreated to a view model shared with the activity, and the stored preferences decide which
 * option is selected. On start, when the view model reports that no concierge form is needed, the
 * activity is asked to show the completion step message.
 */
package app.freight.concierge

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.base.BaseFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.freight3.ConciergeViewModel as BankAccountViewModel
import app.freight3.WalkthroughControl.WalkthroughStep as ConciergeStep
import app.ui.binding2.SelectOptionsBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class ConciergeQuestionsFragment : BaseFragment<SelectOptionsBinding>(),
    ConciergeFlags {
    var userSelected = false

    /**
     * Scoped to the activity, so every question fragment in it reads and writes the same instance.
     */
    val viewModel: BankAccountViewModel by lazy { getSharedViewModel(BankAccountViewModel::class, null, { activity as ViewModelStoreOwner }, null) }

    abstract val titleRes: Int
    abstract val options: List<String>
    abstract val completionStep: Int
    abstract val optionsAdapter: ConciergeStep
    abstract val navScreen: BankAccountViewModel.ConciergeEvent

    override fun getLayoutRes(): Int = R.layout.fragment_concierge_questions

    @get:StringRes
    open val continueText: Int
        get() = R.string.continue_text
    /**
     * Overrides the interface default of false.
     */
    override val showsHeader: Boolean = true

    abstract fun getPreferenceText(preferences: FreightAggregatorConciergePreferences): String?

    override fun onStart() {
        super.onStart()
        val ctx = context
        if (ctx is FreightAggregatorConciergeActivity && !viewModel.needsConciergeForm()) {
            (ctx).showMessage(completionStep)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSelectedOption(viewModel)
        binding.descriptionView.setText(titleRes)
        binding.optionView.setItems(options)
        binding.optionView.setListener(ConciergeOptionSelectionListener(this))
        // Continue is routed through the view model with this screen's event.
        binding.middleButton.setOnClickListener { viewModel.onContinueClicked(navScreen) }
        binding.rightButton.setText(continueText)
        binding.setState(optionsAdapter)

        // Runs on each preferences emission while the view is alive.
        viewModel.preferencesLiveData.observeValues(viewLifecycleOwner) { prefs ->
            val preferenceText = getPreferenceText(prefs)
            // A missing preference maps to the no-preference label, so it can still be looked up
            // in options.
            val preferenceOrNoPreference = preferenceText ?: getString(R.string.freight_concierge_options_no_preference)

            // Options stay unselectable until the form was filled, a preference is stored or the user picked one
            if (!prefs.hasFilledConciergeForm && preferenceText == null && !userSelected) {
                binding.setSelectable(false)

            } else {
                binding.setSelectable(true)
                // indexOf gives -1 when the label is not among options, and that value is passed
                // on as is.
                val index = options.indexOf(preferenceOrNoPreference)
                binding.optionView.setSelectedPosition(index)
            }
        }
    }
}
