package legal

import br.com.dalderia.presentation.policy.PrivacyActivity

/** The privacy page's loading, reported to the privacy screen's model. */
class PrivacyWebViewClient(activity: PrivacyActivity) : PageWebViewClient(activity.viewModel)
