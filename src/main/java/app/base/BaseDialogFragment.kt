/*
 * Gives full-screen data-binding dialogs a shared base. The subclass names a layout, onCreateView
 * inflates it into binding, and onStart stretches the window. Fluent setters store texts and
 * callbacks and return the fragment, so calls chain before show or showOnce. Screen names that
 * addScreenViewEvents puts into arguments drive analytics: onResume reports the entry and record
 * names, onDismiss reports the exit name, and each does nothing when its name is absent.
 */
package app.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import freight.view.FreightListCallbacks
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    abstract fun getLayoutRes(): Int

    /**
     * Resolved from the Koin root scope on first use, so a dialog that never reports a screen
     * never looks it up.
     */
    private val analytics: AnalyticsTracker by lazy { getKoin().rootScope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker }
    private val screenRecord: FreightListCallbacks by lazy { getKoin().rootScope.get(FreightListCallbacks::class, null, null) as FreightListCallbacks }

    private var positiveTextValue: String? = null
    private var negativeTextValue: String? = null
    private var descriptionValue: String? = null
    private var hintValue: String? = null
    private var listenerPositiveValue = null as (()->Unit)?
    private var listenerNegativeValue = null as (()->Unit)?
    private var listenerCancelValue = null as (()->Unit)?
    lateinit var binding: B

    /**
     * Cleared, not disposed, in onDestroyView, so it still accepts new subscriptions if the view
     * is created again.
     */
    val compositeDisposable = CompositeDisposable()

    fun<A : AppCompatActivity> activity() = activity as A

    val description get() = descriptionValue
    /**
     * Each setter only stores its value and returns this for chaining; nothing in this class reads
     * the stored texts or callbacks back.
     */
    fun setDescription(d: String) = this.also { descriptionValue = d }

    val hint get() = hintValue
    fun setHint(h: String) = this.also { hintValue = h }

    val listenerCancel get() = listenerCancelValue
    fun setListenerCancel(cb: () -> Unit) = this.also { listenerCancelValue = cb }

    val listenerNegative get() = listenerNegativeValue
    fun setListenerNegative(cb: () -> Unit) = this.also { listenerNegativeValue = cb }

    val listenerPositive get() = listenerPositiveValue
    fun setListenerPositive(cb: () -> Unit) = this.also { listenerPositiveValue = cb }

    val negativeText get() = negativeTextValue
    fun setNegativeText(t: String) = this.also { negativeTextValue = t }

    val positiveText get() = positiveTextValue
    fun setPositiveText(t: String) = this.also { positiveTextValue = t }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<B>(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sendScreenView("SCREEN_NAME_OUT_KEY")
    }

    override fun onResume() {
        super.onResume()
        sendScreenView("SCREEN_NAME_KEY", "SCREEN_RECORD_NAME_KEY")
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun sendScreenName(screenName: ScreenName) {
        screenRecord.showMessage(screenName.name)
    }


    /**
     * Defaults to false, so a bare call stops back presses and outside touches from closing the
     * dialog.
     */
    fun setDialogCancelable(value: Boolean = false) = this.also { isCancelable = value }

    fun show(fm: FragmentManager) {
        fm.beginTransaction().also {
            it.add(this, this::class.java.simpleName)
            it.commit()
        }
    }

    /** Shows the dialog only while it is not added yet. */
    fun showOnce(fm: FragmentManager) {
        // Skips the transaction when the fragment is already added. commitAllowingStateLoss still
        // runs after the host has saved its state, where show's plain commit would throw.
        if(!isAdded)
            fm.beginTransaction().also {
                it.add(this, this::class.java.simpleName)
                it.commitAllowingStateLoss()
            }
    }

    fun addScreenViewEvents(screenName: ScreenName, screenNameRecord: ScreenName? = null, screenNameOut: ScreenName? = null) = this.also {
        // Reuses any existing arguments so their other entries stay, and leaves a key unset when
        // its optional name is null; sendScreenView reads these keys later.
        val arguments = arguments ?: Bundle()
        with(arguments) {
            putSerializable("SCREEN_NAME_KEY", screenName)
            screenNameRecord?.also { putSerializable("SCREEN_RECORD_NAME_KEY", screenNameRecord) }
            screenNameOut?.also { putSerializable("SCREEN_NAME_OUT_KEY", screenNameOut) }
        }
        this@BaseDialogFragment.arguments = arguments
    }

    private fun getBundleDataExtra(key: String) = try {
        // A missing key gives null, which this cast to ScreenName then throws on; the catch turns
        // that, or a value of another type, into null.
        arguments?.getSerializable(key) as ScreenName
    } catch (ex: Exception) {
        null
    }

    private fun sendScreenView(screenNameKey: String, screenNameRecordKey: String? = null) {
        val screenName = getBundleDataExtra(screenNameKey) ?: return
        // When a record key is given but holds no name, the entry name stands in. So onResume with
        // only SCREEN_NAME_KEY set sends that one name to both showMessage and the tracker.
        val screenNameRecord = if (screenNameRecordKey != null)  getBundleDataExtra(screenNameRecordKey) ?: screenName else null
        sendScreenView(screenName, screenNameRecord)
    }

    private fun sendScreenView(screenName: ScreenName, screenNameRecord: ScreenName? = null, shouldSendRecordScreenName: Boolean = true, extra: String = "") {
        // The only caller passes two arguments, so a name always reaches sendScreenName and the
        // extra stays empty.
        if (shouldSendRecordScreenName) sendScreenName(screenNameRecord ?: screenName)
        analytics.trackScreenView(this, screenName, extra)

    }
}
