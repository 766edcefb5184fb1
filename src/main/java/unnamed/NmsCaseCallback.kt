/*
 * Turns case events from the consultation screen into work on the UI thread, with kind selecting
 * the event type. Kind 0 parses a JSON string into a Case, kind 1 takes a remove response and any
 * other kind takes a capture response. Each non-null result goes with its own action code to an
 * ActionRunnable run through runOnUiThread.
 */
package unnamed

import com.google.gson.Gson
import com.talrilor.kivihealth.model.response.CaptureCaseResponse
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.model.response.RemoveCaseResponse
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity

class NmsCaseCallback(val activity: NmsConsultationActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val json = obj as String?
                if (json != null) {
                    try {
                        // Empty strings are skipped before Gson sees them.
                        if (json.length != 0) {
                            val case = Gson().fromJson(json, Case::class.java)
                            activity.runOnUiThread(ActionRunnable(19, activity, case))
                        }
                    } catch (e: Exception) {
                        // Payloads that cannot be parsed are ignored
                    }
                }
            }
            1 -> {
                val removeCaseResponse = obj as RemoveCaseResponse?
                if (removeCaseResponse != null) {
                    activity.runOnUiThread(ActionRunnable(20, activity, removeCaseResponse))
                }
            }
            else -> {
                val captureCaseResponse = obj as CaptureCaseResponse?
                if (captureCaseResponse != null) {
                    activity.runOnUiThread(ActionRunnable(21, activity, captureCaseResponse))
                }
            }
        }
    }
}
