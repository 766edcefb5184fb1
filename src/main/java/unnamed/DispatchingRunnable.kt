/*
 * Runs a deferred action chosen by mode. In the mode 2 branch, an action string is routed to a
 * screen of the MainViewModel's activity: a chat, a consult, the calendar, a video call or clinic
 * settings. The four stored objects are untyped and only cast inside run(), so what each holds
 * depends on mode. For mode 2, target is the action, holder the view model, value a Bundle and
 * extra a JSON string. Every launch goes through model.activity and does nothing when that is
 * null.
 */
package unnamed

import android.os.Bundle
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.utils.Constants
import dashboard.MainViewModel
import org.json.JSONException
import org.json.JSONObject

// mode selects which deferred task run() performs on the stored objects.
class DispatchingRunnable : Runnable {

    /**
     * Types are only checked by the casts in run(), so a wrong type, or a null where a non-null
     * cast is used, fails at run time rather than at construction.
     */
    val target: Any?
    val value: Any?
    val holder: Any?
    val extra: Any?
    val mode: Int

    constructor(target: Any?, value: Any?, holder: Any?, extra: Any?, mode: Int) {
        this.target = target
        this.value = value
        this.holder = holder
        this.extra = extra
        this.mode = mode
    }

    /**
     * Mode 2 is matched here; modes 0, 1 and any other value stand in DispatchingRunnableLibraryBranches.
     */
    override fun run() {
        when (mode) {
            2 -> {
                val model = holder as MainViewModel
                val action = target as String?
                if (action == "chat") {
                    // value must be a non-null Bundle here, or the cast throws. Missing keys give
                    // null strings, which are passed on to createIntent.
                    val bundle = value as Bundle
                    val patientId = bundle.getString("kivipatientid")
                    val consultationId = bundle.getString("consultationid")
                    val netmedsPatientId = bundle.getString("netmedspatientid")
                    val name = bundle.getString("name")
                    val clinicId = bundle.getString("clinicid")
                    // The chat opens only when the bundle names no clinic or names the current
                    // one. For example, clinicid "12" while the current clinic is "7" does
                    // nothing.
                    if (clinicId == null || clinicId.length == 0 || clinicId == model.appDataManager.getCurrentClinicId()) {
                        model.activity?.let {
                            it.startActivity(ChatsActivity.createIntent(it, patientId, name, "", consultationId, netmedsPatientId))
                        }
                    }
                } else if (action == "case") {
                    model.activity?.onNmsConsultClick()
                } else {
                    // extra is read only for actions other than chat and case. A null becomes an
                    // empty string, which JSONObject rejects with JSONException, so the catch
                    // prints the trace and nothing opens.
                    val jsonData = extra as String?
                    if (action == "cancel-appointment" || action == "reschedule-appointment" || action == "jhh-bookappointment") {
                        try {
                            // A missing or non-numeric startdatetime yields 0, and that 0 is still
                            // passed to showCalendarForDate.
                            val startDateTime = JSONObject(jsonData ?: "").optLong("startdatetime", 0L)
                            model.activity?.showCalendarForDate(startDateTime)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (action == "jhh-videocall") {
                        try {
                            val json = JSONObject(jsonData ?: "")
                            // Absent keys become empty strings, so the video call is launched even
                            // from an incomplete payload.
                            val appointmentId = json.optString("appointmentid", "")
                            val kiviPatientId = json.optString("kivipatientid", "")
                            val meetingId = json.optString("meetingid", "")
                            val meetingToken = json.optString("meetingtoken", "")
                            val callerId = json.optString("callerid", "")
                            model.activity?.let {
                                // Clinic mode is switched off only on this path, and only when an
                                // activity is present to launch from.
                                Constants.setClinicMode(false)
                                it.startActivity(
                                    LorlaNiaVideoCallActivity.createIntent(
                                        it,
                                        appointmentId,
                                        callerId,
                                        meetingId,
                                        meetingToken,
                                        kiviPatientId,
                                        "",
                                        false
                                    )
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (action == "jhh-videocall-ringer") {
                        try {
                            val json = JSONObject(jsonData ?: "")
                            val appointmentId = json.optString("appointmentid", "")
                            val kiviPatientId = json.optString("kivipatientid", "")
                            // The ringer variant also reads patientname and passes true as the
                            // last argument, where the plain video call passes an empty name and
                            // false.
                            val patientName = json.optString("patientname", "")
                            val meetingId = json.optString("meetingid", "")
                            val meetingToken = json.optString("meetingtoken", "")
                            val callerId = json.optString("callerid", "")
                            model.activity?.let {
                                it.startActivity(
                                    LorlaNiaVideoCallActivity.createIntent(
                                        it,
                                        appointmentId,
                                        callerId,
                                        meetingId,
                                        meetingToken,
                                        kiviPatientId,
                                        patientName,
                                        true
                                    )
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (action == "jhh-consultation-settings") {
                        // Any other action string falls through with no effect.
                        model.activity?.openClinicSettings("jhh-consultation-settings")
                    }
                }
            }
        }
    }
}
