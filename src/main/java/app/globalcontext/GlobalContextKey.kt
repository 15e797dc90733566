/*
 * Maps each global-context entry to the string key it is stored under.
 */
package app.globalcontext

enum class GlobalContextKey(val key: String) {
    NOTIFICATION_COUNT("notificationCount"),
    USER_ID("userId"),
    LOAN_INTEREST_RATE("loanInterestRate")
}
