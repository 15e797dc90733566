/*
 * Extension functions that configure an EditText: lambda-based text watchers, appended input
 * filters, the Done IME action, input types from the design-system enum, and a reactive text
 * stream. observeTextInput sends text changes from a SubjectTextWatcher and the editor action
 * listener into one PublishSubject. It then debounces them, passes them through
 * NonEmptyPredicate(allowEmpty), drops repeats and delivers them on the main thread. The returned
 * Disposable is the only handle for stopping that delivery.
 */
package app.ui.util

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.rx.TextInputLayoutsOnSubscribe
import app.ui.binding3.setInputPassword
import app.ui.binding3.setInputPersonalName
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * In DecimalFormat pattern syntax, this groups thousands and keeps exactly two fraction digits;
 * MoneyMaskFunction formats with it.
 */
const val DEFAULT_MASK: String = "#,##0.00"

// beforeTextChanged is forwarded to the watcher.
fun EditText.addTextWatcher(
    beforeTextChanged: ((value: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChanged: ((value: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
    afterTextChanged: ((value: String) -> Unit)? = null,
) {
    // Arguments are passed by name because CallbackTextWatcher's constructor order (after, before,
    // on) differs from this function's.
    addTextChangedListener(
        CallbackTextWatcher(
            afterTextChangedCallback = afterTextChanged,
            beforeTextChangedCallback = beforeTextChanged,
            onTextChangedCallback = onTextChanged
        )
    )
}

fun EditText.applyAllCapsFilter() {
    // Appending keeps the filters already set, whereas assigning a one-element array would drop
    // them. Each call adds another filter, so repeated calls stack.
    filters = filters + InputFilter.AllCaps()
}


fun EditText.addRegexFilter(regex: Regex, uppercase: Boolean = false) {
    val regexInputFilter = RegexInputFilter(regex, uppercase)
    filters = filters + regexInputFilter
}

fun EditText.setOnDoneAction(onActionDone: () -> Unit) {
    // imeOptions is set before the listener so the keyboard shows a Done key.
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener(DoneEditorActionListener(onActionDone))
}

fun EditText.applyInputType(inputType: br.com.dalderia.presentation.beagle.designsystem.attr.InputType) {
    when (inputType) {
        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.TEXT -> {
            setInputType(InputType.TYPE_CLASS_TEXT)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.TEXT_AND_NUMBER -> {
            setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.TEXT_MULTI_LINES -> {
            // setRawInputType changes the keyboard type without changing the field's key listener
            // or transformation method, unlike setInputType.
            setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.NUMBER -> {
            setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.EMAIL -> {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.NAME -> {
            setInputPersonalName(this, true)
        }

        br.com.dalderia.presentation.beagle.designsystem.attr.InputType.PASSWORD -> {
            setInputPassword(this, true)
        }

        else -> {
        }
    }
}


fun EditText.observeTextInput(
    allowEmpty: Boolean = false,
    debounceMillis: Long = 0,
    filter: (text: String) -> Unit
): Disposable {
    // A single subject collects both sources, so text changes and editor actions share the same
    // debounce and duplicate check.
    val subject = PublishSubject.create<String>()

    addTextChangedListener(
        SubjectTextWatcher(
            subject = subject
        )
    )

    setOnEditorActionListener(
        SubjectEditorActionListener(
            subject = subject,
            editText = this
        )
    )

    // The thread that calls onNext still does the emitting; the scheduler hop happens at debounce.
    val subscribed = subject.subscribeOn(Schedulers.io())
    val unit = TimeUnit.MILLISECONDS
    val scheduler = Schedulers.computation()
    Objects.requireNonNull(unit, "unit is null")
    Objects.requireNonNull(scheduler, "scheduler is null")
    // A value is dropped if another arrives within debounceMillis; with 300 ms, typing "a", "ab",
    // "abc" quickly yields only "abc". Even at the default 0, values are delivered via the
    // computation scheduler.
    val debounced = subscribed.debounce(debounceMillis, unit, scheduler)

    // Because distinctUntilChanged runs after debounce, editing "abc" to "ab" and back to "abc"
    // within the window produces no new value.
    return debounced.filter(NonEmptyPredicate(allowEmpty))
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { filter.invoke(it) }
}

fun List<TextInputLayout>.observeInputLayouts(): Observable<TextInputLayout> {
    // distinctUntilChanged uses equals, so the same layout reported twice in a row is emitted
    // once.
    return Observable.create(TextInputLayoutsOnSubscribe(this)).distinctUntilChanged()
}
