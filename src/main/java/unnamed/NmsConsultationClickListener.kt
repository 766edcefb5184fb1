/*
 * Handles clicks on one consultation row, binding the row's case when it is built and acting on
 * the adapter's activity. Kinds 0 and 1 both open the chat screen with the same intent. Kind 2
 * asks the view model for "mark" reasons and the fallback kind asks for "reject" reasons. Kind 3
 * opens the prescription screen through the activity's result launcher.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.nms.NmsConsultationAdapter
import com.talrilor.kivihealth.ui.nms.NmsConsultationViewModel

class NmsConsultationClickListener : View.OnClickListener {
    /**
     * Fixed at construction, so each row needs its own listener instance to act on its own case.
     */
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
                // The display name joins first and last name with one space, so name "A" and last
                // name "B" give "A B".
                adapter.activity
                    .startActivity(
                        ChatsActivity.createIntent(
                            adapter.activity,
                            caseItem.kiviPatientId,
                            TextViewFormatter.concatThree(
                                caseItem.name,
                                " ",
                                caseItem.lastName
                            ),
                            caseItem.profilePic,
                            caseItem.consultationId,
                            caseItem.netmedsPatientId
                        )
                    )
            }

            1 -> {
                adapter.activity
                    .startActivity(
                        ChatsActivity.createIntent(
                            adapter.activity,
                            caseItem.kiviPatientId,
                            TextViewFormatter.concatThree(
                                caseItem.name,
                                " ",
                                caseItem.lastName
                            ),
                            caseItem.profilePic,
                            caseItem.consultationId,
                            caseItem.netmedsPatientId
                        )
                    )
            }

            // The activity's view model is cast to NmsConsultationViewModel, which throws if it is
            // another type; the fallback branch below does the same cast with "reject".
            2 -> (adapter.activity.viewModel as NmsConsultationViewModel)
                .fetchReasons(caseItem, "mark")

            3 -> {
                val intent = Intent(adapter.activity, WritePrescriptionNavActivity::class.java)
                // The three ids travel as extras under these exact keys, which the receiving
                // screen must read by the same names.
                intent.putExtra("patient_id", caseItem.kiviPatientId)
                intent.putExtra("nms_patient_id", caseItem.netmedsPatientId)
                intent.putExtra("nms_consult_id", caseItem.consultationId)
                // Launched through activityLauncher, so the result goes to whatever callback the
                // activity registered for that launcher.
                adapter.activity.activityLauncher.launch(intent)
            }

            else -> (adapter.activity.viewModel as NmsConsultationViewModel)
                .fetchReasons(caseItem, "reject")
        }
    }
}
