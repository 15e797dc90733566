/*
 * Builds an image view showing a locally bundled icon, chosen by name from the icon data and
 * optionally tinted. The name of the incoming icon is looked up in the local Icon enum, and its
 * resource is loaded as a drawable. The color is applied as a tint only after a drawable is set.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import br.com.dalderia.presentation.beagle.designsystem.attr.Icon
import br.com.dalderia.presentation.beagle.designsystem.attr.IconData
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import app.screen.TrackedEvent
import app.ui.util.getDrawable
import app.util2.AppUtils2
import androidx.core.widget.ImageViewCompat

import org.koin.core.KoinComponent

@TrackedEvent
internal class IconWidget constructor(
    private val iconData: IconData
) : WidgetView(), KoinComponent {

    override fun buildView(rootView: RootView): View = AppCompatImageView(rootView.context).apply {
        // Icons without a matching local resource are left empty
        val resId = try { Icon.valueOf(iconData.icon.name) }
        catch (error: Exception) { null }?.id

        if (resId != null) {
            val drawable = getDrawable(context, resId)
            // A resource that yields no drawable also leaves the view empty and untinted.
            if (drawable != null) {
                setImageDrawable(drawable)
                iconData.color?.let {
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(AppUtils2.parseHexColor(it)))
                }
            }
        }
    }

}
