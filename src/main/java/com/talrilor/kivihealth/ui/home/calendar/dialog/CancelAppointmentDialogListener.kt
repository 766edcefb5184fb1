/*
 * Callback receiving who cancelled, an optional reason and which parties to notify.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

interface CancelAppointmentDialogListener {
    fun onAppointmentCancelled(cancelBy: String, cancelReason: String?, notifyPatient: Boolean, notifyDoctor: Boolean)
}
