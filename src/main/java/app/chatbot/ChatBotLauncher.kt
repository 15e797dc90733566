/*
 * Opens a chat for an activity after a connectivity check, and reports failures to the caller as
 * localized strings. Subclasses supply only the bot key. The validator, resources, user store,
 * config and analytics are injected lazily through Koin. startChat checks the connection, records
 * the help screen name, and then passes the activity, the key and user-based options to
 * AndroidContextUtils.openChat.
 */
package app.chatbot

import android.app.Activity
import app.contact.AccountValidator
import app.resources.ResourceProvider
import app.usecase.AppConfigUseCase
import app.usecase.UserUseCases
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.User
import chat.client.AndroidContextUtils
import chat.options.ChatAccount
import chat.options.ChatAuthConfig
import chat.options.ChatOptions
import freight.view.FreightListCallbacks
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class ChatBotLauncher(private val activity: Activity) : KoinComponent {
    abstract fun getBotKey(): String
    private val networkChecker: AccountValidator by inject()
    private val resources: ResourceProvider by inject()
    private val userStore: UserUseCases by inject()
    private val appConfig: AppConfigUseCase by inject()
    private val analytics: FreightListCallbacks by inject()
    /**
     * Passed to the chat account as its extras, so any entry a caller adds before startChat goes
     * along with user_id.
     */
    val chatAttributes = mutableMapOf<String, String>()

    // Returns null when no user is logged in
    private fun buildChatUser(): ChatOptions? {
        // With no stored user, no options are built and openChat receives null.
        val user: User = userStore.getUser() ?: return null
        // Overwritten on every call, so the value follows the current user.
        chatAttributes["user_id"] = user.id
        return ChatOptions().apply {
            setAuthConfig(ChatAuthConfig().apply {
                setAuthType("Dev")
                setUserIdentifier(appConfig.appConfigRepository.getSavedUsername().orEmpty())
                setUserPassword(appConfig.appConfigRepository.getSavedUsername().orEmpty())
            })
            setAccount(ChatAccount().apply {
                setFullName(user.name)
                setPhoneNumber(user.phoneNumber)
                setFirstName(user.firstName)
                setStoreNumber(userStore.userRepository.getUserToken().orEmpty())
                setExtras(chatAttributes)
            })
        }
    }

    /**
     * The callback gets network_not_found when offline, or unexpected_error when building options
     * or openChat throws, and it is not called on success.
     */
    fun startChat(initChatBotFail: (String) -> Unit) {
        when {
            !networkChecker.isConnected() -> initChatBotFail.invoke(resources.getString(R.string.network_not_found))
            else -> {
                analytics.showMessage(ScreenName.HELP.name)
                try {
                    AndroidContextUtils.openChat(
                        activity,
                        getBotKey(),
                        buildChatUser()
                    )
                } catch (ex: Exception) {
                    initChatBotFail.invoke(resources.getString(R.string.unexpected_error))
                }
            }
        }
    }

}
