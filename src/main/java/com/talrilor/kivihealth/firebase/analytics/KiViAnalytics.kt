/*
 * Wraps Firebase Analytics in a single object. It translates screen class names into readable page
 * names and logs events with a fixed set of parameters. logEvent always sends type, page, title
 * and id, using empty strings for any that are left out. logErrorEvent sends the same four
 * parameters plus a numeric level. logScreenView uses the standard screen-view event and sends
 * only type and page.
 */
package com.talrilor.kivihealth.firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object KiViAnalytics {

    /**
     * The Firebase Analytics instance is fetched once, when this object is first used, and shared
     * by every logging method.
     */
    private val analytics = Firebase.analytics

    /** The FirebaseAnalytics instance every event goes to. */
    @JvmStatic
    val analyticsInstance: FirebaseAnalytics get() = analytics

    /**
     * Keys are screen class simple names and values are the page names reported to analytics. Two
     * keys must not repeat, or the later put silently overwrites the earlier one.
     */
    private val pageNameMap = hashMapOf<String, String>().apply {
        put("SplashActivity", "Splash")
        put("MainActivity", "HomePage")
        put("CalendarFragment", "Calendar")
        put("PatientsFragment", "PatientList")
        put("MoreFragment", "MoreMenu")
        put("PatientDetailActivity", "PatientDetails")
        put("PatientTimelineFragment", "PatientTimeline")
        put("BookAppointmentFragment", "BookAppointment")
        put("InfoFragment", "PatientInfo")
        put("InvoiceListFragment", "InvoiceList")
        put("ReceiptListFragment", "ReceiptList")
        put("FileListFragment", "FileList")
        put("AddFileActivity", "UploadFile")
        put("AddPrescriptionFileActivity", "UploadPrescriptionFile")
        put("ClinicSettingsFragment", "ClinicSettings")
        put("JhhConsultationSettingsFragment", "JhhConsultationSettings")
        put("AboutUsActivity", "AboutUs")
        put("BusinessCardActivity", "BusinessCard")
        put("ChangePasswordActivity", "ChangePassword")
        put("ValidatePasswordActivity", "ValidatePassword")
        put("EditProfileActivity", "DoctorProfile")
        put("ProfileFragment", "EditDoctorProfile")
        put("PrescriptionSaveDialog", "OldEhrSavePopup")
        put("EhrPreviewFragment", "OldEhrPreviewPage")
        put("AddEhrTabFragment", "WritePrescription")
        put("EhrHistoryFragment", "PrescriptionHistory")
        put("NewWritePrescriptionFragment", "WritePrescriptionNew")
        put("PrevRxDialogFragment", "PrevRxDialog")
        put("SaveEhrDialogFragment", "NewEhrSavePopup")
        put("LoginLimitErrorActivity", "MultipleLoginErrorPage")
        put("ForceUpdateActivity", "ForceUpdatePage")
        put("InventoryActivity", "InventoryList")
        put("InvestigationActivity", "InvestigationReports")
        put("AddInvoiceFragment", "AddInvoicePage")
        put("LorlaNiaVideoCallActivity", "JHHVideoConsultation")
        put("LandingFragment", "LandingPage")
        put("NmsConsultationActivity", "NmsConsultationList")
        put("AddPatientActivity", "AddPatient")
        put("SelectPatientActivity", "SelectPatient")
        put("AddPaymentActivity", "AddPayment")
        put("OnlinePaymentActivity", "OnlinePayment")
        put("DashBoardActivity", "DashboardStatistics")
        put("SubscriptionActivity", "SubscriptionErrorPage")
        put("AddTreatmentPlanFragment", "AddTreatmentPlan")
        put("VaccinationScheduleActivity", "VaccinationPage")
        put("WebViewActivity", "WebView")
        put("PdfWebViewActivity", "PdfWebView")
        put("VideoCallsActivity", "NmsVideoConsultation")
        put("ChatsActivity", "ChatWindow")
        put("ConversationFragment", "ChatList")
    }

    /**
     * Unmapped names pass through unchanged. For example, "MainActivity" gives "HomePage", while
     * "OtherActivity" stays "OtherActivity".
     */
    fun getPageName(key: String) =
        if (pageNameMap.containsKey(key)) pageNameMap[key] ?: "" else key

    fun logEvent(
        eventName: String, type: String, page: String = "", title: String = "", id: String = ""
    ) {
        // The ktx builder collects the parameters into one bundle for this event name.
        analytics.logEvent(eventName) {
            param("type", type)
            param("page", page)
            param("title", title)
            param("id", id)
        }
    }

    /**
     * Logs a failure as an event of its own, with logEvent's parameters (the error text as title)
     * and its severity level.
     */
    fun logErrorEvent(level: Int, eventName: String, type: String, page: String?, message: String, id: String) {
        analytics.logEvent(eventName) {
            param("type", type)
            // A null page is sent as an empty string, matching logEvent's default.
            param("page", page ?: "")
            param("title", message)
            param("id", id)
            // The level goes out as a Long, since Firebase event parameters take only String, Long
            // or Double values.
            param("level", level.toLong())
        }
    }

    fun logScreenView(type: String, page: String) {
        // The event name is the library's SCREEN_VIEW constant rather than a custom name.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("type", type)
            param("page", page)
        }
    }
}
