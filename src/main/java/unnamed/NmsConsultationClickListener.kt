package unnamed

import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.nms.NmsConsultationAdapter
import com.talrilor.kivihealth.ui.nms.NmsConsultationViewModel

/**
 * kinds 0 and 1 both open the chat, and 2 fetches reasons as "mark". 3 opens prescription writing,
 * and any other kind fetches reasons as "reject".
 */
class NmsConsultationClickListener : View.OnClickListener {
    private val caseItem: Case
    private val adapter: NmsConsultationAdapter
    private var kind: Int = 0

    constructor(adapter: NmsConsultationAdapter, caseItem: Case, kind: Int) {
        this.kind = kind
        this.adapter = adapter
        this.caseItem = caseItem
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter1 = adapter
                // The chat title is the first and last name joined by a single space.
                adapter1.getActivity()
                    .startActivity(
                        ChatsActivity.createIntent(
                            adapter1.getActivity(),
                            caseItem.getPatientId(),
                            TextViewFormatter.concatThree(
                                caseItem.getName(),
                                " ",
                                caseItem.getLastName()
                            ),
                            caseItem.getProfilePic(),
                            caseItem.getConsultationId(),
                            caseItem.getNmsPatientId()
                        )
                    )
            }

            1 -> {
                val adapter2 = adapter
                adapter2.getActivity()
                    .startActivity(
                        ChatsActivity.createIntent(
                            adapter2.getActivity(),
                            caseItem.getPatientId(),
                            TextViewFormatter.concatThree(
                                caseItem.getName(),
                                " ",
                                caseItem.getLastName()
                            ),
                            caseItem.getProfilePic(),
                            caseItem.getConsultationId(),
                            caseItem.getNmsPatientId()
                        )
                    )
            }

            2 -> (adapter.getActivity().getViewModel() as NmsConsultationViewModel)
                .fetchReasons(caseItem, "mark")

            3 -> {
                val adapter4 = adapter
                val intent = Intent(adapter4.getActivity(), WritePrescriptionNavActivity::class.java)
                // These extra keys must be renamed together with the code that reads them.
                intent.putExtra("patient_id", caseItem.getPatientId())
                intent.putExtra("nms_patient_id", caseItem.getNmsPatientId())
                intent.putExtra("nms_consult_id", caseItem.getConsultationId())
                // The launch uses the activity's launcher, so the result returns to the adapter's
                // activity.
                adapter4.getActivity().getActivityLauncher().launch(intent)
            }

            else -> (adapter.getActivity().getViewModel() as NmsConsultationViewModel)
                .fetchReasons(caseItem, "reject")
        }
    }
}
