/*
 * Data binding adapters that set up EditText fields and their TextInputLayout wrappers from layout
 * attributes: input filters and types, masks, focus, keyboard, error display, hint fonts,
 * scrolling and hiding from session recordings. Each adapter runs on its own when its attribute is
 * bound. Most act only on a true or non-null value and do not undo earlier changes when the value
 * later turns false or null. Several adapters install filters, watchers or listeners, so what the
 * user can type comes from all of those applied together.
 */
package app.ui.binding3

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.Scroller
import androidx.databinding.BindingAdapter
import app.events.TypefaceSpan
import app.ui.util.MoneyMaskFunction
import app.ui.util.addRegexFilter
import app.ui.util.addTextWatcher
import app.ui.util.applyAllCapsFilter
import app.ui.util.applyInputType
import app.ui.util.getFont
import com.uxcam.UXCam
import app.ui.util.setOnDoneAction
import app.ui.util.showSoftKeyboard
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import mask.MaskTextWatcher

@BindingAdapter("disableEmoticons")
fun setDisableEmoticons(disable: EditText, value: Boolean) {
    if (value) {
        val filters = EmoticonInputFilter
        // Appended to the current filters rather than replacing them, so filters set by other
        // attributes stay active; false leaves the filters as they were.
        disable.filters = disable.filters.plus(filters)
    }
}

@BindingAdapter("forceRequestFocus")
fun setForceRequestFocus(forceFucus: EditText, value: Boolean) {
    if (value) {
        forceFucus.requestFocus()
        forceFucus.context.showSoftKeyboard()
    }
}

@BindingAdapter("fontType", "hintText")
fun setFontTypeAndHint(
    textLayout: TextInputLayout,
    fontType: FontType,
    hintText: String
) {
    // When getFont yields no typeface, a normal-style span is used instead, so the hint is still
    // set; the span covers the whole hint, e.g. offsets 0 to 8 for "Password".
    val typeface = getFont(textLayout.context, fontType.fontResource)
    val length = hintText.length
    val hint = SpannableString(hintText)
    hint.setSpan(typeface?.let(::TypefaceSpan) ?: StyleSpan(Typeface.NORMAL), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    textLayout.hint = hint
}

@BindingAdapter("inputPassword")
fun setInputPassword(inputPassword: EditText, value: Boolean) {
    if (value) {
        // Setting inputType can replace the field's typeface, so the current one is saved and put
        // back afterwards; the personal-name adapter below does the same.
        val originalTypeface = inputPassword.typeface
        inputPassword.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        inputPassword.typeface = originalTypeface
        // Only ASCII letters and digits match this pattern, so symbols and spaces are kept out of
        // the field.
        inputPassword.addRegexFilter("[0-9a-zA-Z]+".toRegex())
    }
}

@BindingAdapter("inputPersonalName")
fun setInputPersonalName(inputName: EditText, value: Boolean) {
    if (value) {
        val originalTypeface = inputName.typeface
        inputName.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME or android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
        inputName.typeface = originalTypeface
        // Besides ASCII letters and spaces, the pattern accepts only the accented letters listed,
        // in both cases.
        inputName.addRegexFilter("[a-zA-ZáÁãÃâÂàÀéÉêÊíÍóÓõÕôÔúÚçÇ ]+".toRegex())
    }
}

@BindingAdapter("inputType")
fun setInputType(editText: EditText, inputType: InputType?) {
    // A null type leaves the field's input type unchanged.
    inputType?.let { editText.applyInputType(it) }
}

/**
 * The listener receives the EditText itself as the clicked view; with a null listener the done
 * handler is still installed but does nothing.
 */
@BindingAdapter("onActionDone")
fun EditText.setOnActionDone(clickListener: View.OnClickListener?) = setOnDoneAction { clickListener?.onClick(this) }

@BindingAdapter(value = ["checkError", "stopFocusOnError"], requireAll = false)
fun setCheckError(textLayout: TextInputLayout, value: String?, stopFocusOnError: Boolean) {
    // Errors are enabled only for a non-empty message; a null message also sets the error text to
    // "".
    textLayout.isErrorEnabled = value?.isNotEmpty() == true
    textLayout.error = value ?: ""
    // Because requireAll is false, stopFocusOnError is false when the attribute is absent, so by
    // default a shown error moves focus to the field.
    if (!stopFocusOnError && textLayout.isErrorEnabled) {
        textLayout.editText?.requestFocus()
    }
}

@BindingAdapter("allCaps")
fun setAllCaps(allCaps: EditText, isAllCaps: Boolean) {
    if (isAllCaps) {
        allCaps.applyAllCapsFilter()
    }
}

@BindingAdapter("inputCurrency")
fun EditText.setInputCurrency(value: Boolean) {
    if (value) {
        // Only the ten digits can be typed, and the money watcher then works on that digit-only
        // input.
        this.keyListener = DigitsKeyListener.getInstance("0123456789")
        // Mutable holders that the watcher keeps across its calls: selfChange starts false and
        // current starts as "", with a new pair for each field bound.
        val selfChange = Ref.BooleanRef()
        val current = Ref.ObjectRef<String>()
        current.element = ""
        this.addTextWatcher(onTextChanged = MoneyMaskFunction(selfChange, current, this))
    }
}

@BindingAdapter("inputMask")
fun EditText.setInputMask(inputMask: InputMask?) {
    inputMask?.let {
        // Keys are limited to the mask's digits, and MaskTextWatcher formats the text to the
        // mask's format as it changes.
        this.keyListener = DigitsKeyListener.getInstance(it.digits)
        this.addTextChangedListener(MaskTextWatcher(format = it.format, allowEraseExtraChar = false, editText = this, onCompleted = null, imeAction = null))
    }
}

@BindingAdapter("updateTextCursor")
fun EditText.updateTextCursor() = setSelection(this.text?.length ?: 0)

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("verticalScrollBar")
fun setVerticalScrollBar(verticalScrollBar: EditText, enableVerticalScrollBar: Boolean) {
    if (enableVerticalScrollBar) {
        verticalScrollBar.isHorizontalScrollBarEnabled = false
        verticalScrollBar.isVerticalScrollBarEnabled = true
        // The scroller and ScrollingMovementMethod let the text scroll inside the field; the touch
        // listener keeps a scrolling parent from taking the drag.
        verticalScrollBar.setScroller(Scroller(verticalScrollBar.context))
        verticalScrollBar.movementMethod = ScrollingMovementMethod()
        verticalScrollBar.setOnTouchListener(ParentInterceptTouchListener(verticalScrollBar))
    }
}

/** Keeps the field out of session recordings (UXCam) while [hide] is true. */
@BindingAdapter("hideSensitiveView")
fun setHideSensitiveView(view: View, hide: Boolean) {
    if (hide) UXCam.occludeSensitiveView(view) else UXCam.unOccludeSensitiveView(view)
}
