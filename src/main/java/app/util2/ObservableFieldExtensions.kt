package app.util2

import androidx.databinding.ObservableField

/** This field's text, or "" when it holds none. */
fun ObservableField<*>.getStringOrEmpty(): String = AppUtils.getStringOrEmpty(this)
