// Stand-in for the options of the chat SDK the chatbot launchers open (not served by any registry),
// written from the app's callers (app/chatbot/ChatBotLauncher.kt): the authentication settings and
// the account the chat is opened for.
package chat.options

import java.io.Serializable

class ChatOptions : Serializable {
    var authConfig: ChatAuthConfig? = null
        private set
    var account: ChatAccount? = null
        private set

    fun setAuthConfig(config: ChatAuthConfig) {
        authConfig = config
    }

    fun setAccount(account: ChatAccount) {
        this.account = account
    }
}
