package app.alvario

import androidx.lifecycle.Observer
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import io.fotoapparat.result.BitmapPhoto

// Kind 0 refreshes the capture screen; any other kind forwards non-null values to a callback.
internal class ChangeObserver(
    val target: Any?,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(kind) {
            // The target must be the capture activity and the value a BitmapResult. The value is
            // only cast, never passed on.
            0 -> { target as AlvaRioCaptureActivity
                it as BitmapPhoto?
                target.viewModel.onPictureResult()
            }
            else -> { target as Function1<Any?, Unit>; if (it != null) target(it) }
        }
    }
}
