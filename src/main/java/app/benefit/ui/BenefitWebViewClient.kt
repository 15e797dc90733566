/*
 * Relays WebView callbacks for the benefit page into the fragment's StoreWebViewModel. A page
 * start toggles the bottom menu, and a page finish either continues to the product list or marks
 * the page as loaded. Load errors set an error state with a localized message. The view model
 * decides navigation, while JPEG and PNG requests are answered from Glide-loaded bitmaps and fall
 * back to default loading otherwise.
 */
package app.benefit.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.AppUtils2
import br.com.dalderia.R

class BenefitWebViewClient(
  private val fragment: BenefitFragment
) : WebViewClient() {

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    val viewModel = fragment.viewModel
    viewModel.appLog.info("BenefitLog", "onPageStarted: $url")
    val startedUrl = url ?: ""
    // The bottom menu is shown only when the started URL matches the store URL string exactly.
    viewModel.events.setValue(StoreWebViewModel.WebViewEvent.ShowBottomMenu(startedUrl == viewModel.storeUrl.toString()))
  }

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)

    val viewModel = fragment.viewModel
    viewModel.appLog.info("BenefitLog", "onPageFinished: $url")
    // An error reported during loading stays in place; finishing the page does not switch it to
    // DATA.
    if (viewModel.state.value != StoreWebViewModel.WebViewState.ERROR) {
      if (viewModel.redirectToProductList) {
        // Continue from the store page to its product list
        val path = viewModel.storeUrl.path
        if (path != null) {
          // A store URL whose path is /loja has that path replaced by /produto-list while keeping
          // its scheme and host. Clearing the flag afterwards lets the product list page's own
          // finish set DATA.
          val productListUrl = viewModel.storeUrl.toString().replace(path, "/produto-list")
          viewModel.events.setValue(StoreWebViewModel.WebViewEvent.LoadUrl(productListUrl))
          viewModel.redirectToProductList = false
        }
      } else {
        viewModel.state.value = StoreWebViewModel.WebViewState.DATA
      }
    }
  }

  override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    val viewModel = fragment.viewModel
    viewModel.appLog.info("BenefitLog", "onReceivedError: $description")
    // Only the disconnected-network description gets the connection message; every other error
    // gets the default message.
    val message = if (description == "net::ERR_INTERNET_DISCONNECTED") {
      viewModel.resourceManager.getString(R.string.error_internet_connection)
    } else {
      viewModel.resourceManager.getString(R.string.default_error_message)
    }
    val errorState = StoreWebViewModel.WebViewState.ERROR
    errorState.errorMessage = message
    viewModel.state.value = errorState
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    return BenefitFragment.shouldOverrideUrl(fragment, uri = request?.url)
  }

  @Suppress("OVERRIDE_DEPRECATION")
  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    return BenefitFragment.shouldOverrideUrl(fragment, url = url)
  }

  /**
   * WebView calls this off the UI thread, which is why the blocking Glide load in
   * buildImageResponse can run here.
   */
  override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
    if (url == null) {
      return super.shouldInterceptRequest(view, "")
    }

    // Only URLs ending in .jpg, .jpeg or .png, in any letter case, are intercepted; a null image
    // response falls through to the default handling below.
    if (AppUtils2.endsWithIgnoreCase(url, ".jpg") || AppUtils2.endsWithIgnoreCase(url, ".jpeg")) {
      val imgResponse = BenefitFragment.buildImageResponse(
        fragment, url, "image/jpg", Bitmap.CompressFormat.JPEG
      )

      if (imgResponse != null) {
        return imgResponse
      }
    } else if (AppUtils2.endsWithIgnoreCase(url, ".png")) {
      val imgResponse = BenefitFragment.buildImageResponse(
        fragment, url, "image/png", Bitmap.CompressFormat.PNG
      )

      if (imgResponse != null) {
        return imgResponse
      }
    }

    return super.shouldInterceptRequest(view, url)
  }
}
