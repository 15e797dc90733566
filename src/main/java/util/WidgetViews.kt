package util

import android.view.View
import br.com.zup.beagle.android.widget.RootView

/** What a home widget draws outside the main screen, which alone holds what it shows: nothing. */
fun RootView.fallbackView(): View = View(getContext())
