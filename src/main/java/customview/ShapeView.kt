package customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain view that shows only its background: the shape a server-driven BackgroundWidget draws.
 */
class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
