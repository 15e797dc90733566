/*
 * Renders a list of server-driven widgets as a vertical stack of views, in list order, for
 * notification details. setupWidgets maps each text, image or button widget to its own view type,
 * styles it, and appends it. Each button gets a NotificationActionClickListener built around this
 * view. Through that view, the listener can reach the actionListener registered with
 * setActionListener.
 */
package br.com.dalderia.presentation.ui.custom.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import br.com.dalderia.R
import br.com.dalderia.domain.model.serverui.Widget
import br.com.dalderia.domain.model.serverui.WidgetAlignment
import br.com.dalderia.domain.model.serverui.WidgetSize
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton
import image.loadImage
import app.notificationdetails.NotificationActionClickListener
import app.ui.util.applyLinkStyle
import app.ui.util.getColorCompat
import app.ui.util.getDimension2
import app.ui.util.getDrawableCompat
import app.ui.util.setHtmlText
import widget.BannerImageView
import widget.TextWidgetView

class NotificationDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A marker interface with no methods. Anyone can read the listener, but it can only be set
     * through setActionListener.
     */
    interface ActionListener

    var actionListener: ActionListener? = null
        private set

    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * A null list adds nothing. Existing children are never removed, so calling this twice stacks
     * the widgets twice.
     */
    fun setupWidgets(widgets: List<Widget>?) {
        widgets?.forEach {
            val widgetView: View = when (it) {
                is Widget.TextWidget -> TextWidgetView(context).apply {
                    textAlignment = when (it.alignment) {
                        WidgetAlignment.START -> TEXT_ALIGNMENT_TEXT_START
                        WidgetAlignment.END -> TEXT_ALIGNMENT_TEXT_END
                        WidgetAlignment.CENTER -> TEXT_ALIGNMENT_CENTER
                    }
                    setHtmlText(it.text)
                    layoutParams = createMarginParams()
                    applyLinkStyle(5)
                }
                is Widget.ImageWidget -> BannerImageView(context).apply {
                    // Any size other than SMALL or MEDIUM falls back to the large banner height
                    // and the large placeholder.
                    val dimensionId = when (it.size) {
                        WidgetSize.SMALL -> R.dimen.notification_details_banner_small
                        WidgetSize.MEDIUM -> R.dimen.notification_details_banner_medium
                        else -> R.dimen.notification_details_banner_large
                    }
                    // Reserves the banner height for the given size before the image arrives.
                    minimumHeight = context.getDimension2(dimensionId).toInt()
                    // The same drawable is passed for both placeholder arguments of loadImage.
                    val placeholderDrawable = context.getDrawableCompat(when (it.size) {
                        WidgetSize.SMALL -> R.drawable.ic_placeholder_small
                        WidgetSize.MEDIUM -> R.drawable.ic_placeholder_medium
                        else -> R.drawable.ic_placeholder_large
                    })
                    loadImage(it.url, placeholderDrawable, placeholderDrawable, fitCenter = true)
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    // With WRAP_CONTENT height and adjustViewBounds, the height follows the
                    // image's aspect ratio, but never below minimumHeight.
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                is Widget.ButtonWidget -> RemoteActionButton(context, null).apply {
                    // Buttons use a fixed large height plus the 16 margin on every side.
                    layoutParams = createMarginParams(height = context.getDimension2(R.dimen.button_large_height).toInt())
                    // The background is replaced only if the drawable resolves to a non-null
                    // value.
                    context.getDrawable(R.drawable.ripple_rounded_border_orange)?.let { drawable ->
                        setButtonBackground(drawable)
                    }
                    setButtonTextColor(context.getColorCompat(R.color.orange))
                    setRemoteAction(it.action)
                    setActionListener(NotificationActionClickListener(this@NotificationDetailsView))
                }
            }
            addView(widgetView)
        }
    }

    /**
     * Applies the margin_16 dimension to all four sides. Width defaults to MATCH_PARENT and height
     * to WRAP_CONTENT. Text and button widgets use these params, but images get plain params with
     * no margins.
     */
    private fun createMarginParams(width: Int = LayoutParams.MATCH_PARENT, height: Int = LayoutParams.WRAP_CONTENT) =
        LayoutParams(width, height).apply {
            setMargins(
                context.getDimension2(R.dimen.margin_16).toInt(),
                context.getDimension2(R.dimen.margin_16).toInt(),
                context.getDimension2(R.dimen.margin_16).toInt(),
                context.getDimension2(R.dimen.margin_16).toInt()
            )
        }
}
