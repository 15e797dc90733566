/*
 * Gives data-binding fragments a shared base: the subclass names a layout, onCreateView inflates
 * it into binding, and onDestroyView clears the shared disposables so a recreated view can add new
 * ones.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import br.com.dalderia.domain.analytics.ScreenName

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val compositeDisposable = CompositeDisposable()

    fun<A : AppCompatActivity> activity() = activity as A

    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Does nothing when the fragment is not attached, since activity is then null.
     */
    fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Forwards only when the host is a BasePermissionActivity; under any other host the name is
     * dropped.
     */
    fun sendScreenName(screenName: ScreenName) {
        (activity as? BasePermissionActivity<*>?)?.sendScreenView(screenName)
    }

}
