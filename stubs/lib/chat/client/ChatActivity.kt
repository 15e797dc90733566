// Stand-in for the chat SDK's chat screen (not served): it shows which bot the chat is with and
// the account it was opened for (or that it was opened without a logged user).
package chat.client

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import chat.options.ChatOptions

class ChatActivity : Activity() {

    lateinit var text: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val botKey = intent.getStringExtra(AndroidContextUtils.EXTRA_BOT_KEY).orEmpty()
        val account = (intent.getSerializableExtra(AndroidContextUtils.EXTRA_OPTIONS) as ChatOptions?)?.account
        text = TextView(this).apply {
            text = buildString {
                append("Chat: ").append(botKey)
                if (account != null) {
                    append('\n').append(account.fullName).append('\n').append(account.phoneNumber)
                    account.extras.forEach { (key, value) -> append('\n').append(key).append(": ").append(value) }
                }
            }
        }
        setContentView(text)
    }
}
