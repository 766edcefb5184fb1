/*
 * After each edit, copies the description field's text into the adapter's Experiences entry at the
 * holder's current position.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import android.text.Editable
import android.text.TextWatcher

class ExperienceTextWatcher(
    val adapter: VerificationExperienceViewAdapter,
    val holder: VerificationExperienceViewAdapter.MyViewHolder,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // adapterPosition is read when the edit happens, so the watcher attached once per holder
        // follows whatever row it is bound to.
        adapter.experiences[holder.adapterPosition].description = s.toString()
    }
}
