/*
 * Menu item with a notification bubble. It styles the bubble, shows the count from an injected
 * NotificationCountUseCase, and then follows the bound count. When actions exist, it installs its
 * own click listener, which can send an analytics event first. The parent's full build chain runs
 * before any of this.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget.menu

import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent
import br.com.dalderia.presentation.beagle.action.utility.SendAnalyticsAction
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.attr.IconData
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget
import br.com.zup.beagle.analytics.ClickEvent
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.screen.TrackedEvent
import app.usecase.NotificationCountUseCase
import app.util2.AppUtils2.parseHexColor

@TrackedEvent
class MenuNotificationListItemWidget(
    textWidget: TextWidget,
    dividerColor: String?,
    iconStart: IconData?,
    iconEnd: IconData?,
    showIconEnd: Boolean?,
    onPress: List<Action>?,
    private val bubbleCount: Bind<String>,
    private val bubbleTextColor: String?,
    private val bubbleFontType: FontType?,
    private val bubbleColor: String?,
    private val clickEvent: ClickEvent?,
) : MenuListItemWidget(
    textWidget,
    dividerColor,
    iconStart,
    iconEnd,
    showIconEnd,
    onPress
), KoinComponent {

    /**
     * Resolved through Koin's inject delegate on first use, which happens during buildView.
     */
    private val notificationUseCase: NotificationCountUseCase by inject()

    /**
     * The parent chain has already built and styled the view, including its click listener when
     * onPress is non-null.
     */
    override fun buildView(rootView: RootView) = super.buildView(rootView).apply {
        bubbleTextColor?.parseHexColor()?.let { bubbleTextColor ->
            setBubbleTextColor(bubbleTextColor)
        }
        bubbleFontType?.let { fontType ->
            setBubbleTextFont(fontType)
        }
        bubbleColor?.parseHexColor()?.let { bubbleColor ->
            setBubbleColor(bubbleColor)
        }
        // The use-case count is shown first, so the bubble has a value before any bound update
        // arrives.
        setBubbleCount(notificationUseCase.getNotificationCount())

        observeBindChanges(rootView, this, bubbleCount) { bubbleValue ->
            setBubbleCount(bubbleValue?.ifEmpty { null })
        }

        // setOnClickListener replaces the listener set by MenuListItemWidget, so each click runs
        // the actions once.
        onPress?.let { actions ->
            setOnClickListener { _ ->
                // Reports the click with the current unread count before running the actions
                clickEvent?.let {
                    // The analytics event is sent through its own handleEvent call, using a copy
                    // of clickEvent. That copy is labeled "UNREAD" and carries the current count,
                    // or "0" when the use case returns null.
                    handleEvent(
                        rootView,
                        this@apply,
                        listOf(SendAnalyticsAction(
                            it.copy(
                                label = "UNREAD",
                                value = notificationUseCase.getNotificationCount() ?: "0"
                            )
                        ))
                    )
                }
                // The configured actions run even when no clickEvent is set.
                handleEvent(rootView, this@apply, actions)
            }
        }
    }
}
