// Stand-in for the chat SDK's entry point (not served by any registry), written from the app's
// callers (app/chatbot/ChatBotLauncher.kt). There is no chat service here: openChat shows the chat
// screen (ChatActivity) for the bot it is asked for, with the user data it is given.
package chat.client

import android.app.Activity
import android.content.Intent
import chat.options.ChatOptions

object AndroidContextUtils {

    const val EXTRA_BOT_KEY = "chat.BOT_KEY"
    const val EXTRA_OPTIONS = "chat.OPTIONS"

    @JvmStatic
    fun openChat(activity: Activity, botKey: String, options: ChatOptions?) {
        require(botKey.isNotEmpty()) { "A bot key is needed to open the chat" }
        activity.startActivity(Intent(activity, ChatActivity::class.java)
            .putExtra(EXTRA_BOT_KEY, botKey)
            .putExtra(EXTRA_OPTIONS, options))
    }
}
