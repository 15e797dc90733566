// Stand-in for the chat SDK's authentication settings (not served), written from the app's callers
// (app/chatbot/ChatBotLauncher.kt).
package chat.options

import java.io.Serializable

class ChatAuthConfig : Serializable {
    var authType: String = ""
        private set
    var userIdentifier: String = ""
        private set
    var userPassword: String = ""
        private set

    fun setAuthType(type: String) {
        authType = type
    }

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun setUserPassword(password: String) {
        userPassword = password
    }
}
