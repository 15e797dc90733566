/*
 * Carries out StoreWebViewModel commands on the fragment: loading a URL in its web view, opening a
 * site outside the app, starting the store chatbot, toggling the bottom menu and reloading the
 * store page.
 */
package app.benefit.ui

import app.chatbot.ChatBotTratoStoreLauncher
import app.ui.util.openWebsite

internal class WebViewEventHandler(
    private val fragment: BenefitFragment
) : (StoreWebViewModel.WebViewEvent) -> Unit {
    override fun invoke(event: StoreWebViewModel.WebViewEvent) {
        when (event) {
            is StoreWebViewModel.WebViewEvent.LoadUrl -> {
                fragment.binding.webView.loadUrl(event.url)
            }
            is StoreWebViewModel.WebViewEvent.OpenBotToBuyProduct -> {
                // Every parameter is copied into the launcher's chat attributes before startChat,
                // and any message the chat reports comes back as an error dialog through
                // ShowMessageAction.
                ChatBotTratoStoreLauncher(fragment.mainActivity).apply {
                    event.chatBotParams.forEach { (k, v) ->
                        chatAttributes[k] = v
                    }
                }.startChat(ShowMessageAction(fragment))
            }
            is StoreWebViewModel.WebViewEvent.OpenWebSite -> {
                fragment.mainActivity.openWebsite(event.url)
            }
            is StoreWebViewModel.WebViewEvent.ShowBottomMenu -> {
                fragment.mainActivity.mainViewModel.dialogVisible.set(event.show)
                if (event.show) {
                    // Showing the menu also clears the web view's back history.
                    fragment.binding.webView.clearHistory()
                }
            }
            StoreWebViewModel.WebViewEvent.Reload -> {
                // Loads the store URL anew, the error page's retry.
                fragment.loadStoreUrl()
            }
        }
    }
}
