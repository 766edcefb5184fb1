package com.talrilor.kivihealth.ui.ehr_new.prev_rx

/** A tap on a medicine of the patient's previous prescriptions (its position in the sheet's list). */
interface PrevRxListener {
    fun onPrevRxClick(position: Int)
}
