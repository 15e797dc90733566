package app.alvario

import androidx.lifecycle.Observer
// PENDING import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
// PENDING import picture.BitmapResult
import kotlin.jvm.functions.Function1

// Kind 0 refreshes the capture screen; any other kind forwards non-null values to a callback.
internal class ChangeObserver(
    val target: Any?,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(kind) {
            // The target must be the capture activity and the value a BitmapResult. The value is
            // only cast, never passed on.
            // PENDING 0 -> { target as AlvaRioCaptureActivity
                // PENDING it as BitmapResult
                // PENDING target.viewModel.onPictureResult()
            // PENDING }
            else -> { target as Function1<Any?, Unit>; if (it != null) target(it) }
        }
    }
}
