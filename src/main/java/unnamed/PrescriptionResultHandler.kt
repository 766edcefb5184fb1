/*
 * A callback for the prescription screen, with kind selecting the payload. Kind 0 takes a one-shot
 * print-settings event: loading shows the indicator, success picks the new or classic prescription
 * nav graph, and other statuses show the message. Any other kind takes a plain result: it hides
 * loading, shows it again while loading, and on success shows any message, sets RESULT_OK and
 * finishes the activity.
 */
package unnamed

import android.app.Activity
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.utils.SingleEvent

class PrescriptionResultHandler(
    private val activity: WritePrescriptionNavActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                val event = response as SingleEvent<*>
                // When the content, or its status, is null, the null branch is taken and nothing
                // happens.
                val content = event.getContentIfNotHandled() as Resource<*>?
                when (content?.status) {
                    null -> {}
                    Status.LOADING -> activity.showLoading(true)
                    Status.SUCCESS -> {
                        val bean =
                            content?.data as EHRPrintResponse?
                        if (bean != null) {
                            val printResponse = bean.printSettings.useNewPrescriptionFormat
                            // The new pad opens only for the exact string "1"; a null setting
                            // opens the classic pad.
                            val isPrintAllowed = printResponse?.value.equals("1")
                            if (isPrintAllowed) {
                                activity.setupNavGraph(true)
                            } else {
                                // Medicines are fetched only for the classic pad, before its graph
                                // is set up.
                                activity.viewModel.fetchAndStoreMedicines()
                                activity.setupNavGraph(false)
                            }
                        }
                    }
                    else -> activity.showMessage(content?.message)
                }
            }

            else -> {
                val resource = response as Resource<*>?
                activity.showLoading(false)
                when (resource?.status) {
                    Status.LOADING -> activity.showLoading(true)
                    Status.SUCCESS -> {
                        resource?.message?.let { activity.showMessage(it) }
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    else -> resource?.message?.let { activity.showMessage(it) }
                }
            }
        }
    }

}
