/*
 * Receives an email address and asks the timeline fragment's view model to send it, with the id,
 * type and flag fixed at construction.
 */
package unnamed

import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment

class PatientTimelineEmailHandler(
    @JvmField val fragment: PatientTimelineFragment,
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val flag: Boolean
) : Function1<String, Unit> {

    override fun invoke(email: String) {
        fragment.viewModel.callSendEmailAPI(email, id, type, flag)
    }
}
