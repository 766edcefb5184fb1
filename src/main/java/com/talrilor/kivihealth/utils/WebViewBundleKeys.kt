/*
 * Singleton keys naming the web view's page URL, header flag and title.
 */
package com.talrilor.kivihealth.utils

sealed class WebViewBundleKeys {
    data object PageUrl : WebViewBundleKeys()
    data object ShowHeader : WebViewBundleKeys()
    data object PageTitle : WebViewBundleKeys()
}
