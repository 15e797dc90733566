/*
 * Hosts the help flow as a stack of fragments in one container, driven by a Koin-injected
 * FaqViewModel. onCreate binds the view model to the layout and sends its events to
 * FaqEventHandler. It then passes the subject and question ids from the launching intent to
 * FaqSelectionHandler through the view model. A back press logs an analytics event chosen by the
 * tag of the top fragment, then runs the default back handling. The two internal helpers set the
 * end icon and the title on binding.errorView.
 */
package br.com.dalderia.presentation.menu.faq

import app.analytics.AnalyticsEvent
import android.os.Bundle
import app.base.FragmentStackActivity
import app.databinding.FragmentHostBinding
import app.faq.FaqQuestionFragment
import app.ui.util.applyImmersiveMode
import app.ui.util.getDrawableCompat
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import faq.FaqEventHandler
import faq.FaqSelectionHandler
import faq.FaqViewModel
import faq.answer.FaqAnswerFragment
import faq2.FaqFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : FragmentStackActivity<FragmentHostBinding>() {

    val viewModel: FaqViewModel by viewModel()

    override fun getContainerId(): Int = R.id.container

    override fun getLayoutRes() = R.layout.activity_faq

    // - Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setViewState(viewModel)
        viewModel.events.observeValues(this, FaqEventHandler(this))

        // Either extra is null when the intent lacks it, and the nulls are passed to
        // FaqSelectionHandler unchanged.
        val id = intent.getStringExtra("EXTRA_SUBJECT_ID")
        val faqQuestionId = intent.getStringExtra("EXTRA_QUESTION_ID")
        viewModel.execute(FaqSelectionHandler(id, viewModel, faqQuestionId))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.HELP)
    }

    override fun onBackPressed() {
        // Tags are compared with simple class names, so a null tag or any other tag logs nothing
        // but still navigates back.
        when (currentFragmentTag()) {
            FaqFragment::class.java.simpleName -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.HELP_FAQTOPICS_BACK_CLICK)
            }
            FaqQuestionFragment::class.java.simpleName -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.HELP_FAQQUESTIONS_BACK_CLICK)
            }
            FaqAnswerFragment::class.java.simpleName -> {
                viewModel.analytics.trackEvent(AnalyticsEvent.HELP_FAQCONTENT_BACK_CLICK)
            }
        }
        super.onBackPressed()
    }

    // - Implementation
    internal fun setCloseNavigationIcon(visible: Boolean) {
        // Passing null to setEndIcon is how the icon is removed when visible is false.
        val icon = if (visible)
            getDrawableCompat(R.drawable.ic_close)
        else null
        binding.errorView.setEndIcon(icon)
    }

    internal fun setToolbarTitle(title: String) {
        binding.errorView.setTitle(title)
    }
}
