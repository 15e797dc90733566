/*
 * Shows the store page in a JavaScript-enabled WebView that StoreWebViewModel drives. The fragment
 * observes the view model's state and event streams, and BenefitWebViewClient reports page
 * progress into the same view model. Loading starts by posting a LoadUrl event rather than calling
 * the WebView directly. The companion helpers, called from the client, hand navigation to the view
 * model and serve JPEG or PNG images fetched through Glide as in-memory responses.
 */
package app.benefit.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceResponse
import app.databinding.WebViewBinding3
import app.events.BitmapCache
import app.ui.util.BitmapCacheListener
import app.util2.observe
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import com.bumptech.glide.Glide
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class BenefitFragment : app.base.BaseFragment<WebViewBinding3>() {
  val viewModel by lazy {
    getViewModel<StoreWebViewModel>()
  }

  lateinit var mainActivity: MainActivity

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // This relies on mainActivity being set in onViewCreated, which runs before onResume in the
    // fragment lifecycle.
    mainActivity.trackScreen(ScreenName.BENEFIT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mainActivity = activity as MainActivity
    binding.setViewModel(viewModel)

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.webViewClient = BenefitWebViewClient(this)

    observe(viewModel.state, this, WebViewStateAction(this))
    observe(viewModel.events, this, WebViewEventHandler(this))
    observe(viewModel.benefitUserControl.events, this, UserEventHandler(this))

    loadStoreUrl()
  }

  override fun getLayoutRes(): Int = R.layout.fragment_benefits

  fun loadStoreUrl() {
    // Resetting to LOADING also clears an earlier ERROR, which would otherwise stop onPageFinished
    // from moving the state to DATA.
    viewModel.state.value = StoreWebViewModel.WebViewState.LOADING
    val url = viewModel.storeUrl.toString()

    viewModel.events.setValue(StoreWebViewModel.WebViewEvent.LoadUrl(url))
  }

  companion object {
    const val DEFAULT_VALUE = 0
    fun shouldOverrideUrl(frag: BenefitFragment, uri: Uri? = null, url: String? = null): Boolean {
      // From API 24 on, the WebResourceRequest overload supplies uri, so the url argument is read
      // only on older versions.
      return if (Build.VERSION.SDK_INT >= 24) {
        frag.viewModel.handleUrl(uri)
      } else {
        frag.viewModel.handleUrl(Uri.parse(url))
      }
    }

    fun buildImageResponse(
      frag: BenefitFragment,
      url: String,
      mimeType: String,
      compressFormat: Bitmap.CompressFormat
    ): WebResourceResponse? {
      var result: WebResourceResponse? = null
      var bitmap: Bitmap? = null

      try {
        // BitmapCache is checked first, and a hit goes through Glide as it is. The override, disk
        // cache, memory-skip and listener calls chain only onto the GlideUrl branch on the right
        // of ?:.
        val glide = Glide.with(frag.binding.webView).asBitmap()

        // Int.MIN_VALUE asks for the image in its original size
        val request = BitmapCache.getBitmap(url)
          ?.let { src: Bitmap ->
            glide.load(src)
          }
          ?: glide.load(
            GlideUrl(
              url,
              Headers.DEFAULT
            )
          )
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(
              DiskCacheStrategy.ALL
            ).skipMemoryCache(true)
            .listener(BitmapCacheListener(url) as RequestListener<Bitmap>)

        // Loads the image synchronously on the calling thread
        val target = request.submit(Int.MIN_VALUE, Int.MIN_VALUE)
        // Any exception here, such as a failed load, is swallowed and leaves bitmap null. The
        // method then returns null, and the caller lets the WebView load the URL itself.
        bitmap = target.get()
      } catch (e: Exception) {
      }

      if (bitmap != null) {
        val stream = ByteArrayOutputStream()
        // The bitmap is re-encoded at quality 80, which affects JPEG output; PNG is lossless and
        // ignores the value.
        bitmap.compress(compressFormat, 80, stream)
        val byteArray = stream.toByteArray()
        val bais = ByteArrayInputStream(byteArray)

        result = WebResourceResponse(mimeType, "UTF-8", bais)
      }

      return result
    }
  }
}
