/*
 * Launches the chat bot with the key bound in Koin under the qualifier chatBotTratoStoreKey.
 */
package app.chatbot

import android.app.Activity
import org.koin.core.get
import org.koin.core.qualifier.named

class ChatBotTratoStoreLauncher(activity: Activity) : ChatBotLauncher(activity) {
    private val botKey: String = get(named("chatBotTratoStoreKey"))

    override fun getBotKey(): String = botKey
}
