/*
 * Shows the document at the "url" extra in a WebView with JavaScript on. The title is "PDF" or
 * "File" depending on the URL, and the header is shown unless "show_header" is false. A loading
 * indicator stays up until the page finishes. A missing or empty URL shows "Error" and closes the
 * screen.
 */
package com.talrilor.kivihealth.ui.web

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityWebviewBinding
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PdfWebViewActivity : Hilt_PdfWebViewActivity<ActivityWebviewBinding, WebViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun getViewModelClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    private val observable by lazy { WebViewObservable() }

    /**
     * Shows the message and finishes in one step, so callers must return right after to skip the
     * rest of setup.
     */
    private fun showDefaultErrorToast() {
        showOnUiThread("Error")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setObservable(observable)
        // When there is no intent, the whole page setup is skipped and only the back image gets a
        // listener.
        intent?.let {
            val loadUrl = it.getStringExtra("url")

            // let is inline, so the return below leaves onCreate itself, and the back image
            // listener is never set on this path.
            if (loadUrl.isNullOrEmpty()) {
                showDefaultErrorToast()
                return
            }

            // 402 and 351 are the data binding ids of the title and header flag
            if (loadUrl.contains(".pdf")) {
                observable.title = "PDF"
                // The observable's fields are plain vars, so the layout only updates when
                // notifyPropertyChanged is called for each one.
                observable.notifyPropertyChanged(BR.mTitle)
            } else {
                observable.title = "File"
                observable.notifyPropertyChanged(BR.mTitle)
            }

            observable.showHeader = it.getBooleanExtra("show_header", true)
            observable.notifyPropertyChanged(BR.mShowHeader)
            // Cleared only in onPageFinished below; if the page never finishes, the indicator
            // stays up.
            showLoading(true)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showLoading(false)
                }

                // Returning true for every request means the WebView itself follows no link or
                // redirect; only the loadUrl call below decides what is shown.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url
                    return true
                }
            }
            binding.webView.loadUrl(loadUrl)
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
    }
}
