// Stand-in for the chat SDK's account (not served), written from the app's callers
// (app/chatbot/ChatBotLauncher.kt): who the chat is with and the extra attributes sent along.
package chat.options

import java.io.Serializable

class ChatAccount : Serializable {
    var fullName: String = ""
        private set
    var phoneNumber: String = ""
        private set
    var firstName: String = ""
        private set
    var storeNumber: String = ""
        private set
    var extras: Map<String, String> = emptyMap()
        private set

    fun setFullName(name: String) {
        fullName = name
    }

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    fun setFirstName(name: String) {
        firstName = name
    }

    fun setStoreNumber(number: String) {
        storeNumber = number
    }

    fun setExtras(values: Map<String, String>) {
        extras = HashMap(values)
    }
}
