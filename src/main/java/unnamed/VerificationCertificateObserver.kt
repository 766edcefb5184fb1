/*
 * Observes the verification certificate screen's streams, with the kind deciding how to read the
 * untyped value. Kind 0 fills the form from a saved registration response, and kinds 1 and 2 clear
 * or set one uploaded document slot by index. Kind 3 opens a chosen file as a PDF, kind 4 sets the
 * verify banner and button from the document status, kind 5 shows an error and returns to personal
 * info, and any other kind confirms a save. Slots use fixed indexes: 0 registration certificate, 1
 * identity front, 2 identity back, 3 education, 4 other. Every branch calls
 * setActivityFlagValue(false), though kind 3 does so only once it has a non-null file path.
 */
package unnamed

import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.response.RegistrationNumberResponse
import com.talrilor.kivihealth.model.response.VerificationDocStatusResponse
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * kind is fixed at construction, so each instance serves one stream; the parameter named context
 * holds the observed value and is cast differently per kind.
 */
class VerificationCertificateObserver(private val fragment: VerificationCertificateFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("SuspiciousIndentation")
    override fun invoke(context: Any?) {
        when (kind) {
            0 -> run {
                // The cast is non-null, so a null value throws here; each field below is copied
                // only when present, leaving earlier form values untouched otherwise.
                val registrationNumberResponse = context as RegistrationNumberResponse

                fragment.setActivityFlagValue(false)
                // The registration number feeds both the displayed field and the view model's
                // cachedDocId.
                val regNumberResponse = registrationNumberResponse.mrnDetails?.regNumber
                if (regNumberResponse != null) {
                    fragment.observable.textMRNNo = regNumberResponse
                    fragment.viewModel.cachedDocId= regNumberResponse
                }
                val hint = registrationNumberResponse.mrnDetails?.councilName
                if (hint != null) {
                    fragment.observable.textCouncil = hint
                }
                val mrnNumber= registrationNumberResponse.mrnDetails?.url
                // A stored registration file URL sets its file name, passes the URL through
                // updateValue rather than a direct field, and shows the preview (0 is
                // View.VISIBLE).
                if (mrnNumber != null) {
                    fragment.observable.textMrnFileName = registrationNumberResponse.mrnDetails?.fileName
                    fragment.observable.updateValue(mrnNumber)
                    fragment.observable.imageMrnDocVisibility = 0
                }

                // The education, identity front, identity back and other documents follow one
                // pattern: a non-null url sets that slot's file name, URL and visible preview
                // together.
                val mqulification = registrationNumberResponse.eduQualification
                val mqulificationNumber= mqulification?.url
                if (mqulificationNumber != null) {
                    fragment.observable.textEduFileName = mqulification.name
                    fragment.observable.textEduUrl = mqulificationNumber
                    fragment.observable.imageEduDocVisibility = 0
                }

                val aadhar = registrationNumberResponse.identity
                val aadharNumner= aadhar?.url
                if (aadharNumner != null) {
                    fragment.observable.textIdentityFileName = aadhar.name
                    fragment.observable.textIdFrontUrl = aadharNumner
                    fragment.observable.imageIdFrontDocVisibility = 0
                }

                val aadharback = registrationNumberResponse.identityBack
                val aadharBackNumber= aadharback?.url
                if (aadharBackNumber != null) {
                    fragment.observable.textIdentityBackFileName = aadharback.name
                    fragment.observable.textIdBackUrl = aadharBackNumber
                    fragment.observable.imageIdBackDocVisibility = 0
                }

                val others = registrationNumberResponse.others
                val othersNumber= others?.url
                if (othersNumber != null) {
                    fragment.observable.textOtherFileName = others.name
                    fragment.observable.textOtherUrl = othersNumber
                    fragment.observable.imageOtherDocVisibility = 0
                }

            }

            1 -> {
                val event = context as SingleEvent<*>
                // The content is an Int slot index; the matching preview is hidden (8 is
                // View.GONE) and its URL cleared, while null or an index outside 0 to 4 changes
                // nothing.
                val status = event.peekContent() as Int?
                fragment.setActivityFlagValue(false)
                when (status) {
                    0 -> {
                        fragment.observable.imageMrnDocVisibility = 8
                        // The registration slot is cleared through updateValue with an empty
                        // string, unlike the other slots, which set their URL fields directly.
                        fragment.observable.updateValue("")
                    }

                    1 -> {
                        fragment.observable.imageIdFrontDocVisibility = 8
                        fragment.observable.textIdFrontUrl = ""
                    }

                    2 -> {
                        fragment.observable.imageIdBackDocVisibility = 8
                        fragment.observable.textIdBackUrl = ""
                    }

                    3 -> {
                        fragment.observable.imageEduDocVisibility = 8
                        fragment.observable.textEduUrl = ""
                    }

                    4 -> {
                        fragment.observable.imageOtherDocVisibility = 8
                        fragment.observable.textOtherUrl = (""
                                )
                    }
                }


            }

            2 -> {
                // The content is a Pair of slot index and uploaded URL; a null event or content
                // skips the update, but the flag has already been reset.
                val emptyEvent = context as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                @Suppress("UNCHECKED_CAST")
                val status = emptyEvent?.peekContent() as Pair<Int, String>?
                if (status != null) {
                    when (status.first) {
                        0 -> {
                            fragment.observable.imageMrnDocVisibility = 0
                            fragment.observable.updateValue(status.second)
                            // The file name is the URL with its first AppConfig.d.length
                            // characters dropped, so the URL must be at least that long or
                            // substring throws. For example, a prefix length of 10 and a
                            // 25-character URL leave a 15-character name; a null textMRNNoUrl
                            // throws at the !! operator.
                            val fileName = fragment.observable.textMRNNoUrl!!.substring(AppConfig.d.length)
                            fragment.observable.textMrnFileName = fileName
                        }

                        1 -> {
                            // Slots 1 to 4 store the URL directly in their own field and derive
                            // the file name by the same prefix cut.
                            fragment.observable.imageIdFrontDocVisibility = 0
                            fragment.observable.textIdFrontUrl = (status.second)
                            val fileName = fragment.observable.textIdFrontUrl!!.substring(AppConfig.d.length)
                            fragment.observable.textIdentityFileName = fileName
                        }

                        2 -> {
                            fragment.observable.imageIdBackDocVisibility = 0
                            fragment.observable.textIdBackUrl = status.second
                            val fileName = fragment.observable.textIdBackUrl!!.substring(AppConfig.d.length)
                            fragment.observable.textIdentityBackFileName = fileName
                        }

                        3 -> {
                            fragment.observable.imageEduDocVisibility = 0
                            fragment.observable.textEduUrl = (status.second)
                            val fileName = fragment.observable.textEduUrl!!.substring(AppConfig.d.length)
                            fragment.observable.textEduFileName = fileName
                        }

                        4 -> {
                            fragment.observable.imageOtherDocVisibility = 0
                            fragment.observable.textOtherUrl = status.second
                            val fileName = fragment.observable.textOtherUrl!!.substring(AppConfig.d.length)
                            fragment.observable.textOtherFileName = fileName
                        }

                        -1 -> {
                            // Index -1 carries a message rather than a URL; an empty message
                            // leaves the subtitle unchanged, and any index not listed does
                            // nothing.
                            val message = status.second
                            if (message.isNotEmpty()) {
                                fragment.setActivitySubtitle(message)
                            }
                        }
                    }
                }


            }

            3 -> {
                val event = context as SingleEvent<*>
                // When getContentIfNotHandled returns null, nothing happens, not even the flag
                // reset. An empty path resets the flag and returns without opening anything.
                val filePath = event.getContentIfNotHandled() as String?
                if (filePath != null) {
                    fragment.setActivityFlagValue(false)
                    if (filePath.isEmpty()) {
                        return
                    }
                    KiviUtils.openPdf(fragment.requireActivity(), filePath, null)
                }
            }

            4 ->
                run {
                    // The response may be null. Outside edit-profile mode with no document status,
                    // neither when branch matches and only the flag is reset.
                    val status = context as VerificationDocStatusResponse?
                    fragment.setActivityFlagValue(false)
                    when {
                        // In edit-profile mode a document status shows the status layout and picks
                        // the banner by isVerified. 1 hides the verify button and shows the green
                        // verified header, 2 offers re-verify with the notice header, and 0 offers
                        // verify with the under-process header; any other value leaves the banner
                        // as it was.
                        fragment.isEditProfile -> {
                            val document = status?.status?.document

                            if (document != null) {
                                fragment.observable.statusLayoutVisibility = 0

                                when (document.isVerified) {
                                    1 -> {

                                        fragment.observable.verifyButtonVisibility = 8
                                        fragment.observable.verifyHeaderLogo = fragment.getFragmentDrawable(R.drawable.ic_verification_green)

                                        fragment.observable.textVerifyHeader = fragment.getString(R.string.text_verified_success)

                                        // updateChecked receives false only for a verified
                                        // document, here and in the non-edit branch; every other
                                        // case passes true.
                                        fragment.observable.updateChecked(false)

                                    }
                                    2 -> {

                                        fragment.observable.verifyButtonVisibility = 0
                                        fragment.observable.verifyButtonEnabled = true
                                        fragment.observable.buttonText = fragment.getString(R.string.text_re_verify)
                                        fragment.observable.verifyHeaderLogo = fragment.getFragmentDrawable(R.drawable.ic_verification_orange)

                                        fragment.observable.textVerifyHeader = fragment.getString(R.string.text_verified_for_notice_doc)



                                        fragment.observable.updateChecked(true)

                                    }
                                    0 -> {
                                        fragment.observable.verifyButtonVisibility = 0
                                        fragment.observable.verifyButtonEnabled = true
                                        fragment.observable.buttonText = fragment.getString(R.string.btn_verify)
                                        fragment.observable.verifyHeaderLogo = fragment.getFragmentDrawable(R.drawable.ic_verification_orange)

                                        fragment.observable.textVerifyHeader = fragment.getString(R.string.text_verified_under_process)

                                        fragment.observable.updateChecked(true)

                                    }
                                }
                            } else {
                                // With no document status, edit mode still offers Verify with the
                                // notice header, and the status layout visibility is left as it
                                // was.
                                fragment.observable.verifyButtonVisibility = 0
                                fragment.observable.verifyButtonEnabled = true
                                fragment.observable.buttonText = fragment.getString(R.string.btn_verify)
                                fragment.observable.verifyHeaderLogo = fragment.getFragmentDrawable(R.drawable.ic_verification_orange)

                                fragment.observable.textVerifyHeader = fragment.getString(R.string.text_verified_for_notice_doc)

                                fragment.observable.updateChecked(true)
                            }

                        }
                        // Outside edit mode only the checked state is set: false when isVerified
                        // is 1, true for any other value.
                        status?.status?.document != null -> {
                            if (status?.status?.document?.isVerified == 1) {
                                fragment.observable.updateChecked(false)
                            } else {
                                fragment.observable.updateChecked(true)
                            }

                        }
                    }
                }

            5 -> {

                val event = context as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                // A non-null message shows a short toast and navigates back to the personal info
                // step; a null event or null content does nothing beyond the flag reset.
                val errorMassage = event?.getContentIfNotHandled() as String?
                if (errorMassage != null) {
                    Toast.makeText(fragment.requireActivity(), errorMassage, Toast.LENGTH_SHORT).show()
                    fragment.viewModel.navigate(RouteDestination.VerificationFlow.VerificationPersonalInfoFragment)
                }
            }

            else -> {

                // Any kind other than 0 to 5 lands here; it ignores the value, resets the flag and
                // shows a fixed confirmation toast.
                fragment.setActivityFlagValue(false)
                Toast.makeText(fragment.requireActivity(), "Status saved successfully!", Toast.LENGTH_SHORT).show()


            }
        }
    }

}
