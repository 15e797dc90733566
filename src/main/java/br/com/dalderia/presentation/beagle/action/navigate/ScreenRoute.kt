/*
 * Maps the action strings in server payloads to app screens. Each entry's key is the build flavor
 * joined by a dot to its dotted name, and findByAction performs the reverse lookup for the current
 * flavor.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import br.com.dalderia.domain.util.AppBuildConfig

/**
 * The route is private, so callers can only see the flavor-prefixed form through getRoute.
 */
enum class ScreenRoute(private val route: String) {
    MAIN_HOME("navigate.main.home"),
    MAIN_SCHEDULING("navigate.main.scheduling"),
    MAIN_BENEFITS("navigate.main.benefits"),
    MAIN_MENU("navigate.main.menu"),
    MAIN_QUEUE("navigate.main.queue"),
    FREIGHT_REGISTER("navigate.freight.register.contract"),
    FREIGHT_CONTRACT("navigate.freight.contract"),
    FREIGHT("navigate.freight"),
    TERMS("navigate.terms"),
    PRIVACY("navigate.privacy"),
    USER_DATA("navigate.user.data"),
    CHANGE_PASSWORD("navigate.user.change.password"),
    TRUCKS("navigate.truck.list"),
    SUGGESTION("navigate.suggestion"),
    QUOTAS("navigate.quotas"),
    LOAN_SIMULATION("navigate.loan.simulate"),
    MECHANICAL_ASSISTANCE("navigate.mechanical.assistance"),
    NOTIFICATION_DETAILS("navigate.notification.details"),
    GAME("navigate.game"),
    CASHBACK("navigate.cashback"),
    DIGITAL_ACCOUNT("navigate.digitalaccount"),
    DIGITAL_ACCOUNT_HOME("navigate.digitalaccount.home"),
    BEAGLE("navigate.beagle");

    // Routes are prefixed with the build flavor
    fun getRoute(buildConfig: AppBuildConfig): String = "${buildConfig.flavor}.${route}"

    companion object {
        /**
         * The lookup scans all entries, rebuilds each key with the given flavor, and returns the
         * first exact match or null. With flavor f, "f.navigate.freight" gives FREIGHT,
         * "f.navigate.freight.contract" gives FREIGHT_CONTRACT, and an unprefixed
         * "navigate.freight" gives null.
         */
        fun findByAction(action: String, buildConfig: AppBuildConfig) : ScreenRoute? {
            return values().firstOrNull { action == it.getRoute(buildConfig) }
        }
    }
}
