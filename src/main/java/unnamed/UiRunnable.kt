package unnamed

import com.talrilor.kivihealth.model.response.CaptureCaseResponse
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.model.response.RemoveCaseResponse
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity

/**
 * Written from its caller (missing in the first commit): NmsCaseCallback posts the consultation
 * socket's case events to the NMS screen on the UI thread. 19 adds a new case (once), 20 drops a
 * removed case, any other kind marks the case whose payment was captured as accepted by the patient;
 * each then redraws the list.
 */
class UiRunnable(val kind: Int, val activity: NmsConsultationActivity, val value: Any?) : Runnable {

    override fun run() {
        val cases = activity.viewModel.cases
        when (kind) {
            19 -> {
                val case = value as Case
                if (cases.none { it.id == case.id }) cases.add(0, case)
            }
            20 -> {
                val response = value as RemoveCaseResponse
                cases.removeAll { it.id == response.caseId }
            }
            else -> {
                val response = value as CaptureCaseResponse
                cases.firstOrNull { it.id == response.caseid }?.patientAccepted = "1"
            }
        }
        activity.showCases()
    }
}
