/*
 * Adds the held TextWatcher to the held AutoCompleteTextView when run, wrapping that single call
 * as a Runnable.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.TextWatcher
import android.widget.AutoCompleteTextView

class AddTextWatcherRunnable(private val textView: AutoCompleteTextView,
                             private val watcher: TextWatcher
) : Runnable {
    override fun run() {
        textView.addTextChangedListener(watcher)
    }
}
