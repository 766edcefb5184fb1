/*
 * Binding state for the web screens; callers must notify changes themselves.
 */
package com.talrilor.kivihealth.ui.web

import androidx.databinding.BaseObservable

class WebViewObservable : BaseObservable() {
    var title: String = ""
    var showHeader: Boolean = true
}
