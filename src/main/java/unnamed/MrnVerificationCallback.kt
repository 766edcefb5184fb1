/*
 * Handles results emitted to MrnVerificationFragment, with kind choosing both the payload type and
 * the handling. Kinds 0 to 3 update the observable's registration, certificate and status details,
 * open a PDF or report an upload result. Kinds 4 to 6, and every other kind, store experience,
 * education, degree or institute data into combinedResponse and rebuild the adapters. Each branch
 * casts input to its own type, so a non-null value of another type throws.
 */
package unnamed

import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment

/** Observer callbacks for MrnVerificationFragment; [kind] selects which emitted value is handled. */
class MrnVerificationCallback(val fragment: MrnVerificationFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val it = input as com.talrilor.kivihealth.utils.SingleEvent<*>?
                val value = it?.getContentIfNotHandled() as kotlin.Int?
                fragment.setActivityFlagValue(false)
                if (value != null) {
                    val num = value
                    // Only a value of 1 sets status to 8. Any other non-null value, such as 2,
                    // leaves status as it was but still clears certificatePath.
                    if (num == 1) {
                        fragment.getObservable().status = 8
                    }
                    fragment.getObservable().certificatePath = ""
                }
            }
            1 -> {
                val it = input as com.talrilor.kivihealth.model.response.RegistrationNumberResponse
                fragment.setActivityFlagValue(false)
                // regNumber and councilName are applied only when non-null, so a missing one keeps
                // the observable's earlier value.
                it.mrnDetails?.regNumber?.let { num -> fragment.getObservable().mrnNumber = num }
                it.mrnDetails?.councilName?.let { name -> fragment.getObservable().issueDate = name }
                it.mrnDetails?.let {
                                    fragment.getObservable().fileName = it.fileName
                                    it.url?.let { url -> fragment.getObservable().certificatePath = url }
                                    // status becomes 0 whenever mrnDetails exists, even when it
                                    // has no url.
                                    fragment.getObservable().status = 0
                                }
            }
            2 -> {
                val it = input as com.talrilor.kivihealth.utils.SingleEvent<String?>
                it.getContentIfNotHandled()?.let { pdfUrl ->
                                        fragment.setActivityFlagValue(false)
                                        if (pdfUrl.isNotEmpty()) {
                                            com.talrilor.kivihealth.utils.KiviUtils.openPdf(fragment.requireActivity(), pdfUrl, null)
                                        }
                                    }
            }
            3 -> {
                val it = input as com.talrilor.kivihealth.model.request.AddFileResponse
                fragment.setActivityFlagValue(false)
                when (it.status) {
                    com.talrilor.kivihealth.network.Status.SUCCESS -> {
                        it.message?.let { url ->
                                                                fragment.getObservable().status = 0
                                                                fragment.getObservable().certificatePath = url
                                                                // fileName drops as many leading characters from the
                                                                // stored path as DOCS_FOLDER_NAME has, without
                                                                // checking that the path starts with it. For
                                                                // example, with a 5-character prefix, a 12-character
                                                                // message leaves its last 7. A message shorter than
                                                                // the prefix makes substring throw.
                                                                fragment.getObservable().fileName = fragment.getObservable().certificatePath.substring(AppConfig.DOCS_FOLDER_NAME.length)
                                                            }
                    }
                    else -> {
                        // On any status other than SUCCESS, a non-empty message is shown as the
                        // activity subtitle, and an empty or null one is dropped.
                        it.message?.takeIf { msg -> msg.isNotEmpty() }?.let { msg -> fragment.setActivitySubtitle(msg) }
                    }
                }
            }
            4 -> {
                val it = input as com.talrilor.kivihealth.model.response.ExperienceResponse?
                it?.let { expResp ->
                                    val res = fragment.combinedResponse
                                    res.experiencesArrayList = expResp.experiences
                                    res.totalExperiences = expResp.totalExperience
                                    // setupAdapters runs after each list update, so every response
                                    // rebuilds the adapters from whatever combinedResponse holds
                                    // so far. A null response changes nothing.
                                    fragment.setupAdapters()
                                }
            }
            5 -> {
                val it = input as com.talrilor.kivihealth.model.response.EducationResponse?
                it?.let { eduResp -> fragment.combinedResponse.apply { educationsArrayList = eduResp.educations }
                                    fragment.setupAdapters()
                                }
            }
            6 -> {
                val it = input as com.talrilor.kivihealth.model.response.DegreeListResponse?
                it?.let { degreeResp -> fragment.combinedResponse.apply { degreeListArrayList = degreeResp.degreeList }
                                    fragment.setupAdapters()
                                }
            }
            else -> {
                // This branch handles every kind outside 0 to 6.
                val it = input as com.talrilor.kivihealth.model.response.InstitutesListRes?
                it?.let { instResp -> fragment.combinedResponse.apply { institutesListArrayList = instResp.institutesList }
                                    fragment.setupAdapters()
                                }
            }
        }
    }
}
