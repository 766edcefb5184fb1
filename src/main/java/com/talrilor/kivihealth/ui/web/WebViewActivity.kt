/*
 * Shows a web page from the "url" extra, with the "title" extra as its title and a header unless
 * "show_header" is false. JavaScript and DOM storage are on. A custom client decides where each
 * navigation goes. The system back gesture steps back through the WebView history first, then
 * finishes with RESULT_OK. The back image finishes at once without setting a result.
 */
package com.talrilor.kivihealth.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityWebviewBinding
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding, WebViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun getViewModelClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    private fun showDefaultErrorToast() {
        showOnUiThread("Error")
        finish()
    }

    private val observable by lazy { WebViewObservable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setObservable(observable)
        // A null intent skips all page setup, but the back image and the back callback are still
        // wired.
        intent?.let {
            val loadUrl = it.getStringExtra("url")

            // This return leaves onCreate, so on an empty URL neither the back image listener nor
            // the back callback is registered.
            if (loadUrl.isNullOrEmpty()) {
                showDefaultErrorToast()
                return
            }

            // 402 and 351 are the data binding ids of the title and header flag
            observable.title = it.getStringExtra("title") ?: ""
            observable.notifyPropertyChanged(BR.mTitle)
            observable.showHeader = it.getBooleanExtra("show_header", true)
            observable.notifyPropertyChanged(BR.mShowHeader)
            // Cleared in onPageFinished; each in-place redirect or reload triggers it again.
            showLoading(true)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showLoading(false)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true below keeps every navigation except redirects out of the WebView itself. A
                    // request with no URL is simply dropped.
                    val url: Uri? = request?.url
                    if (url != null) {
                        // Authorisation links open in a new screen without header,
                        // redirects load in place, any other navigation reloads the original page
                        if (url.toString().contains("healthpatri/authorise")) {
                            // Each authorisation link starts another instance of this screen on
                            // top of the current one, which stays in the back stack.
                            val intent = Intent(this@WebViewActivity, WebViewActivity::class.java)
                            intent.putExtra("url", url.toString())
                            intent.putExtra("show_header", false)
                            startActivity(intent)
                        } else if (request?.isRedirect == true) {
                            return false
                        } else {
                            // loadUrl is the URL captured in onCreate, so tapping an ordinary link
                            // brings the first page back.
                            view?.loadUrl(loadUrl)
                        }
                    }
                    return true
                }
            }
            binding.webView.loadUrl(loadUrl)
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // RESULT_OK is set only here; leaving through the back image keeps the default
                // result, RESULT_CANCELED.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
