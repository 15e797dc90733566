// Stand-in for the app's backend server: the server-driven UI pages that the app loads from the Koin
// property beagle_url (Backend.beagleUrl, i.e. <url>beagle/...). Each page is the JSON the app's
// Beagle stand-in reads: a widget or action names its class's simple name in "_type", its other
// keys are the class's constructor parameters, and "@{...}" strings are bound to contexts. The
// pages are built from the signed-in driver's state: name, travel, queue entry. They name only the
// widgets and actions the app registers.
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode

/** A widget or action: its class's simple name and constructor parameters. */
private fun node(type: String, vararg fields: Pair<String, Any?>) = linkedMapOf<String, Any?>("_type" to type, *fields)

private fun text(text: String, style: String = "BODY2", onPress: List<Any>? = null) =
    node("TextWidget", "text" to text, "textStyle" to style, "onPress" to onPress)

private fun button(label: String, onPress: List<Any>, style: String = "ROUNDED") =
    node("ButtonWidget", "textWidget" to text(label, "BUTTON1"), "buttonStyle" to style, "enabled" to true, "onPress" to onPress)

private fun icon(name: String) = mapOf("icon" to name, "color" to null)

private fun row(label: String, icon: String, onPress: List<Any>?) =
    node("MenuListItemWidget", "textWidget" to text(label), "iconStart" to icon(icon),
        "iconEnd" to icon("SMALL_ARROW_RIGHT"), "showIconEnd" to (onPress != null), "onPress" to onPress)

/** Opens the app's screen for a ScreenRoute path ("navigate.truck.list" ...). */
private fun native(route: String, data: Map<String, String>? = null) = node("OpenNativeRoute", "route" to route, "data" to data)

/** Opens another page of this server in the app's generic server-driven screen. */
private fun page(path: String) = native("navigate.beagle", mapOf("FIRST_SCREEN_REQUEST_KEY" to path))

private fun screen(title: String, vararg children: Any) =
    node("Screen", "navigationBar" to mapOf("title" to title), "child" to node("ScrollView", "children" to children.toList()))

private fun firstName(driver: ObjectNode) = driver.path("name").asText().substringBefore(' ')

/** Loan terms offered to a driver: a limit that grows with the trucks registered. */
private fun loanLimit(driver: ObjectNode) = 2000 + 1500 * driver.path("trucks").size()

private fun Backend.homePage(driver: ObjectNode): Any {
    val entry = list("queue").firstOrNull { it["driverId"].asText() == driver["id"].asText() }
    val queued = entry != null
    val scheduled = driver.path("travel").path("type").asText() == "SCHEDULE"
    val cards = listOfNotNull(
        // A terminal still on the first queue service ("version": 1) gets the first card.
        node(if (entry?.path("version")?.asInt() == 1) "HomeQueuePositionCardWidget" else "HomeQueuePositionV2CardWidget").takeIf { queued },
        node("HomeSchedulingCardWidget").takeIf { scheduled && !queued }
    )
    return node("ScrollView", "children" to listOf(
        text("Olá, ${firstName(driver)}!", "H3"),
        node("HomeTerminalWidget")
    ) + cards + listOf(
        row("Serviços", "SMALL_TOOL", listOf(page("/v2/services/menu"))),
        row("Empréstimo", "SMALL_MONEY", listOf(page("/v1/loan")))
    ))
}

private fun menuPage(driver: ObjectNode) = node("ScrollView", "children" to listOf(
    text(driver.path("name").asText(), "H3"),
    text(driver.path("email").asText(), "CAPTION1"),
    node("MenuNotificationListItemWidget", "textWidget" to text("Notificações"), "iconStart" to icon("SMALL_BELL_ACTIVE"),
        "showIconEnd" to false, "bubbleCount" to "@{global.notificationCount}", "clickEvent" to mapOf("category" to "menu_notifications")),
    row("Meus dados", "SMALL_USER", listOf(native("navigate.user.data"))),
    row("Meus caminhões", "SMALL_TRUCK", listOf(native("navigate.truck.list"))),
    row("Alterar senha", "SMALL_LOCK", listOf(native("navigate.user.change.password"))),
    row("Sugestões", "SMALL_MAIL", listOf(native("navigate.suggestion"))),
    row("Configurações", "SMALL_SETTINGS", listOf(native("navigate.configuration"))),
    row("Fale com a gente", "SMALL_CHAT", listOf(node("OpenChatBotAction"))),
    row("Termos de uso", "SMALL_FILE", listOf(native("navigate.terms"))),
    row("Privacidade", "SMALL_KEY", listOf(native("navigate.privacy"))),
    row("Sair da conta", "SMALL_LOGOUT", listOf(node("CustomAlertAction", "type" to "DEFAULT", "description" to "Deseja sair da sua conta?",
        "positiveText" to "Sair", "negativeText" to "Cancelar", "onPressPositive" to listOf(node("LogoutAction")), "cancelable" to true)))
))

private fun Backend.servicesPage(driver: ObjectNode) = node("ScrollView", "children" to listOf(
    text("Serviços para você, ${firstName(driver)}", "H4"),
    row("Fretes", "SMALL_TRUCK", listOf(native("navigate.freight"))),
    row("Oficinas", "SMALL_TOOL", listOf(native("navigate.mechanical.assistance"))),
    row("Cotas", "SMALL_CALENDAR", listOf(node("OpenQuotasAction"))),
    row("Cashback", "SMALL_GAS", listOf(native("navigate.cashback"))),
    row("Conta digital", "SMALL_MONEY", listOf(native(if (driver.has("digitalAccount")) "navigate.digitalaccount.home" else "navigate.digitalaccount"))),
    row("Empréstimo", "SMALL_BUSINESS", listOf(page("/v1/loan"))),
    row("Jogo", "SMALL_GAME", listOf(native("navigate.game"))),
    row("Ajuda pelo WhatsApp", "SMALL_WHATSAPP", listOf(node("OpenWhatsAppAction", "url" to setting("changeNumberAction").path("to").asText()))),
    row("Ligar para a central", "SMALL_PHONE", listOf(node("OpenPhoneCallAction", "phoneNumber" to "08000000000"))),
    button("Fechar", listOf(node("DismissDialogAction", "tag" to "ServicesBottomSheetDialog")), "ROUNDED_OUTLINE")
))

private fun loanPage(driver: ObjectNode) = screen(
    "Empréstimo",
    text("${firstName(driver)}, você tem até R$ ${loanLimit(driver)},00 disponíveis", "H3"),
    text("Dinheiro na sua conta digital em até 1 dia útil, pago em parcelas descontadas dos seus fretes."),
    button("Como funciona", listOf(page("/v1/loan/walkthrough")), "ROUNDED_OUTLINE"),
    button("Simular empréstimo", listOf(native("navigate.loan.simulate")))
)

private val WALKTHROUGH = listOf(
    "WALKTHROUGH_STEP1" to "Escolha o valor de que precisa, até o seu limite.",
    "WALKTHROUGH_STEP2" to "Confira as parcelas e a taxa antes de confirmar.",
    "WALKTHROUGH_STEP3" to "O dinheiro cai na sua conta digital.",
    "WALKTHROUGH_STEP4" to "As parcelas são descontadas dos seus próximos fretes."
)

private fun walkthroughPage() = screen(
    "Como funciona",
    *WALKTHROUGH.flatMap { (image, line) -> listOf(node("IconWidget", "iconData" to icon(image)), text(line, "BODY1")) }.toTypedArray(),
    node("ViewPagerIndicatorWidget", "selectedColor" to "#F26522", "unselectedColor" to "#CCCCCC", "numberOfPages" to WALKTHROUGH.size, "currentPage" to 0),
    button("Entendi", listOf(node("FinishScreenAction")))
)

internal fun Backend.beagleRoutes(): List<Route> = listOf(
    Route("GET beagle/v2/home") { c -> homePage(c.driver) },
    Route("GET beagle/v2/menu") { c -> menuPage(c.driver) },
    Route("GET beagle/v2/services/menu") { c -> servicesPage(c.driver) },
    Route("GET beagle/v1/loan") { c -> loanPage(c.driver) },
    Route("GET beagle/v1/loan/walkthrough") { walkthroughPage() },
    // Any other page the server holds in its state ("pages": {name: page}), as campaigns and forms are.
    Route("GET beagle/pages/{name}") { c -> state.path("pages").get(c.param("name")) ?: notFound("Page") }
)
