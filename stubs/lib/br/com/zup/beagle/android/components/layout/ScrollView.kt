// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.core.MultiChildComponent
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * Built-in layout: its children one under the other, scrolling vertically.
 */
class ScrollView(
    override val children: List<ServerDrivenComponent> = emptyList()
) : WidgetView(), MultiChildComponent {

    override fun buildView(rootView: RootView): View {
        val context = rootView.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        children.forEach {
            column.addView(
                it.toView(rootView),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return NestedScrollView(context).apply {
            addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
