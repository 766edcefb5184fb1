/*
 * Holds the appointment sheet's display state as public fields that its data-binding layout reads.
 * Each named setter writes one field through set(), which then calls notifyPropertyChanged with a
 * literal numeric id. A bound view refreshes only when that number equals the id its layout uses
 * for the field. Several setters write a status or detail into a differently named field, as the
 * trailing notes beside the fields show.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable

/**
 * State of the appointment sheet. The properties are what its layout reads; the sheet writes them
 * through the setters below, each notifying its BR id.
 */
class CalendarBottomSheetDialogObservable : BaseObservable() {
    var monthTitleText: String? = null // 263, ABHA id
    var monthTitleVisibility: Int = View.GONE // 264
    var dateCell1Text: String? = null // 269, call or video call
    var dateCell6Text: String? = null // 271, end time
    var headerText: String? = null // 272, start time
    var dateCell1Disabled: Boolean = false // 278
    var actionsEnabled: Boolean = true // 289
    var dateCell3Selected: Boolean = false // 295, done
    var dateCell3Visibility: Int = View.VISIBLE // 296
    var nextButtonDrawable: Drawable? = null // 297, doctor colour
    var dateCell4Text: String? = null // 298, doctor
    var dateCell7Selected: Boolean = false // 309, engaged
    var dateCell7Visibility: Int = View.VISIBLE // 310
    var prevButtonDrawable: Drawable? = null // 321, in-clinic icon
    var prevButtonVisibility: Int = View.GONE // 324
    var dateCell9Text: String? = null // 335, patient
    var dateCell11Selected: Boolean = false // 348, booked
    var statusStep: Int = 0 // 353
    var subtitleSelected: Boolean = false // 421, waiting
    var subtitleText: String? = null // 422
    var waitingShown: Int = View.VISIBLE // 423
    var footerEnabled: Boolean = true
    var waitingImageShown: Int = View.VISIBLE
    var sendPrescriptionShown: Boolean = true
    /**
     * Typed Any?, so any value is accepted; setAppointmentTime stores it unchanged.
     */
    var serverTime: Any? = null

    /**
     * Runs the write before notifying, so a view that re-reads on notification sees the new value.
     */
    private fun set(id: Int, block: () -> Unit) {
        block()
        notifyPropertyChanged(id)
    }

    fun setNhIdText(text: String) = set(263) { monthTitleText = text }
    fun setNhIdVisibility(visibility: Int) = set(264) { monthTitleVisibility = visibility }
    fun setAppointmentType(type: String) = set(269) { dateCell1Text = type }
    fun setTimeEnd(time: String) = set(271) { dateCell6Text = time }
    fun setTimeStart(time: String) = set(272) { headerText = time }
    /**
     * Inverts its argument: setIsCancelVisible(true) stores actionsEnabled = false, and false
     * stores true.
     */
    fun setIsCancelVisible(cancelled: Boolean) = set(289) { actionsEnabled = !cancelled }
    fun setCompleted(selected: Boolean) = set(295) { dateCell3Selected = selected }
    fun setNextBtnDrawable(drawable: Drawable?) = set(297) { nextButtonDrawable = drawable }
    fun setDoctor(name: String) = set(298) { dateCell4Text = name }
    fun setInProgress(selected: Boolean) = set(309) { dateCell7Selected = selected }
    fun setIconInclinic(drawable: Drawable?) = set(321) { prevButtonDrawable = drawable }
    fun setShowInclinicDetails(visibility: Int) = set(324) { prevButtonVisibility = visibility }
    fun setPatientName(name: String) = set(335) { dateCell9Text = name }
    fun setBooked(selected: Boolean) = set(348) { dateCell11Selected = selected }
    fun setStatus(status: Int) = set(353) { statusStep = status }
    fun setVisited(selected: Boolean) = set(421) { subtitleSelected = selected }
    fun setWaiting(text: String) = set(422) { subtitleText = text }
    fun setWaitingVisibility(visibility: Int) = set(423) { waitingShown = visibility }
    /**
     * This setter and the two below only assign and never call notifyPropertyChanged, so a bound
     * view shows the new value only when its binding next re-reads the field.
     */
    fun setWaitingImageVisibility(visibility: Int) {
        waitingImageShown = visibility
    }
    fun setShowSendPrescription(show: Boolean) {
        sendPrescriptionShown = show
    }
    fun setAppointmentTime(time: Any?) {
        serverTime = time
    }
}
