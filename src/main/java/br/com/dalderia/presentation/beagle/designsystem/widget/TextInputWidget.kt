/*
 * Builds a server-driven text input from a layout inflated with data binding. In that layout, `ti`
 * holds the hint, counter, password toggle and error, and `et` holds the editable text. Each
 * nullable property is applied only when it is set, so unset attributes keep the layout's
 * defaults. Binds for the enabled state, the text and the error text are observed against the root
 * view. The done-key actions and the text-change actions go back through handleEvent, and the
 * text-change actions also receive the current text as context "onText".
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding3.setCheckError
import app.ui.binding3.setDisableEmoticons
import app.ui.binding3.setForceRequestFocus
import app.ui.binding3.setHideSensitiveView
import app.ui.binding3.setInputMask
import app.ui.binding3.setVerticalScrollBar
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.beagle.designsystem.attr.KeyboardAction
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.databinding.ViewTextInputBinding
import app.screen.TrackedEvent
import app.ui.util.addTextWatcher
import app.ui.util.applyAllCapsFilter
import app.ui.util.applyInputType
import app.ui.util.getColor
import app.ui.util.getDrawable
import app.ui.util.setOnDoneAction
import br.com.zup.beagle.android.utils.handleEvent
import br.com.zup.beagle.android.utils.observeBindChanges

@TrackedEvent
internal class TextInputWidget(
    private val text: Bind<String>?,
    private val hint: String?,
    private val inputMask: InputMask?,
    private val inputType: InputType?,
    private val keyboardAction: KeyboardAction?,
    private val allCaps: Boolean?,
    private val letterSpacing: Float?,
    private val maxLength: Int?,
    private val counterMaxLength: Boolean?,
    private val lines: Int?,
    private val maxLines: Int?,
    private val verticalScrollbar: Boolean?,
    private val cursorOnTop: Boolean?,
    private val disableEmoticons: Boolean?,
    private val requestFocus: Boolean?,
    private val hideSensitiveView: Boolean?,
    private val enabled: Bind<Boolean>?,
    private val errorText: Bind<String>?,
    private val stopFocusOnError: Boolean?,
    private val onPressActionDone: List<Action>?,
    private val onTextChanged: List<Action>?,
) : WidgetView() {
    override fun buildView(rootView: RootView): View {
        // Inflated with no parent and without attaching, so the returned root is left for the
        // caller to place.
        val binding: ViewTextInputBinding = DataBindingUtil.inflate(
            LayoutInflater.from(rootView.context),
            R.layout.view_text_input,
            null,
            false,
        )
        val currentView = binding.root
        binding.ti.hint = hint

        inputMask?.let {
            binding.et.setInputMask(it)
        }

        inputType?.let {
            binding.et.applyInputType(it)
            // Password inputs get the eye toggle tinted light grey, and the error icon is cleared
            // so it does not occupy the end slot the toggle uses.
            if (it == InputType.PASSWORD) {
                binding.ti.apply {
                    errorIconDrawable = null
                    isPasswordVisibilityToggleEnabled = true
                    passwordVisibilityToggleDrawable =
                        getDrawable(context, R.drawable.ic_password_eye)
                    setPasswordVisibilityToggleTintList(
                        ColorStateList.valueOf(getColor(context, R.color.lightGrey)))
                }
            }
        }
        keyboardAction?.let {
            binding.et.imeOptions = it.imeOption
        }

        if (allCaps == true) binding.et.applyAllCapsFilter()
        letterSpacing?.let { binding.et.letterSpacing = it }
        maxLength?.let {
            val maxLength = it
            // The length filter is appended to the field's current filters instead of replacing
            // them, so filters set earlier in this method stay in force.
            val filters = binding.et.filters.toMutableList()
            filters.add(InputFilter.LengthFilter(maxLength))
            binding.et.filters = filters.toTypedArray()
            // The counter appears only when maxLength is also given, so counterMaxLength alone
            // does nothing; with maxLength 10 the counter limit is 10.
            if (counterMaxLength == true) {
                binding.ti.isCounterEnabled = true
                binding.ti.counterMaxLength = maxLength
            }
        }
        lines?.let { binding.et.setLines(it) }
        maxLines?.let { binding.et.maxLines = it }
        verticalScrollbar?.let { setVerticalScrollBar(binding.et, it) }
        if (cursorOnTop == true) {
            binding.et.gravity = Gravity.START or Gravity.TOP
        }
        disableEmoticons?.let { setDisableEmoticons(binding.et, it) }
        requestFocus?.let { setForceRequestFocus(binding.et, it) }
        hideSensitiveView?.let { setHideSensitiveView(binding.et, it) }

        enabled?.let { bind ->
            observeBindChanges(rootView, currentView, bind) {
                // A null bind value leaves the enabled state as it was.
                it?.let { binding.ti.isEnabled = it }
            }
        }

        onPressActionDone?.let { actions ->
            binding.et.setOnDoneAction {
                handleEvent(rootView, currentView, actions)
            }
        }

        text?.let { bind ->
            observeBindChanges(rootView, currentView, bind) { text ->
                if (binding.et.text.toString() != text) {
                    binding.et.setText(text)
                }
            }
        }

        errorText?.let { bind ->
            observeBindChanges(rootView, currentView, bind) { text ->
                setCheckError(binding.ti, text, stopFocusOnError ?: false)
            }
        }

        // afterTextChanged runs after each edit, including changes made by setText from the text
        // bind above, and each time it sends the new text under the id "onText".
        onTextChanged?.let { actions ->
            binding.et.addTextWatcher(afterTextChanged = {
                handleEvent(
                    rootView,
                    currentView,
                    actions,
                    ContextData(id = "onText", value = it),
                )
            })
        }
        return currentView
    }
}
