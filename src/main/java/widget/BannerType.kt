/*
 * Lists the three kinds of banner: alert, error and success.
 */
package widget

enum class BannerType {
    ALERT,
    ERROR,
    SUCCESS,
}
