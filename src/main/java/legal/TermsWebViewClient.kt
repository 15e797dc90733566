package legal

import br.com.dalderia.presentation.policy.TermsActivity

/** The terms page's loading, reported to the terms screen's model. */
class TermsWebViewClient(activity: TermsActivity) : PageWebViewClient(activity.viewModel)
