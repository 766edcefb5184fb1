/*
 * Drives the verification description screen from three kinds of results, chosen by callbackId, by
 * writing fields of fragment.observable. For id 1 it also sets the step icons and colors of the
 * host DoctorVerificationActivity. Id 0 marks all three steps done after a successful submission,
 * and id 1 copies per-step flags from a status response. Any other id picks header, description,
 * color and button from the document's cancelReason. The three done flags are shared between
 * branches: the document branch only reads them, so its outcome depends on whether a submission or
 * status result arrived earlier.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.model.response.VerificationDocStatusResponse
import com.talrilor.kivihealth.model.response.VerificationStatusResponse
import com.talrilor.kivihealth.ui.docVerification.DoctorVerificationActivity
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment
import com.talrilor.kivihealth.utils.SingleEvent

public class VerificationDescriptionCallback(
    val fragment: VerificationDescriptionFragment,
    val callbackId: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts the input to the type its id expects. Every observable write is followed
     * by notifyPropertyChanged, often with a BR id whose name differs from the field's, e.g.
     * iconVisibility under BR.descVisibility.
     */
    override fun invoke(input: Any?) {
        when (callbackId) {
            0 -> {
                // A false result changes nothing; true marks all three steps done, which the
                // document-status branch below requires for its completed layouts.
                val submitted = input as Boolean
                if (submitted) {
                    fragment.observable.verificationDetailsDone = true
                    fragment.observable.notifyPropertyChanged(BR.verificationCompleted)
                    fragment.observable.personalDetailsDone = true
                    fragment.observable.notifyPropertyChanged(BR.personalCompleted)
                    fragment.observable.teleConsultationDone = true
                    fragment.observable.notifyPropertyChanged(BR.consultationCompleted)
                    fragment.observable.title = "Profile is under verification!"
                    fragment.observable.notifyPropertyChanged(BR.mainHeader)
                    fragment.observable.iconVisibility = View.VISIBLE
                    fragment.observable.notifyPropertyChanged(BR.descVisibility)
                    fragment.observable.buttonText = "Update Info"
                    fragment.observable.notifyPropertyChanged(BR.buttonText)
                }
            }
            1 -> {
                val event = input as SingleEvent<VerificationStatusResponse>?
                fragment.setActivityFlag(false)
                // A null event gives a null response, and then nothing changes except
                // the activity flag.
                val response = event?.getContentIfNotHandled()
                // Step indicators are updated only when the host is a DoctorVerificationActivity;
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                if (fragment.requireActivity() is DoctorVerificationActivity) {
                    fragment.requireActivity().let {
                        (it as DoctorVerificationActivity).apply {
                            // With at least one flag set, the checks run in the order
                            // teleConsultationSettings, personaldetails, verificationdetails, and
                            // only the first true one applies. For example, flags (true, false,
                            // true) take the first branch. When all three are false, nothing on
                            // the activity changes.
                            if (response != null && (response.verificationdetails || response.personaldetails
                                ||
                                response.teleConsultationSettings
                                )
                            ) {
                                // All three step icons become verified and steps 1 and 2 take
                                // pitchColor; step 3's color is left as it was.
                                if (response.teleConsultationSettings) {
                                    this.observable.step1Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step2Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step3Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step1Color = ContextCompat.getColor(
                                            it,
                                            R.color.pitchColor
                                        )
                                    this.observable.step2Color = ContextCompat.getColor(
                                            it,
                                            R.color.pitchColor
                                        )
                                } else if (response.personaldetails) {
                                    // Steps 1 and 2 get the verified icon, with step 1 in
                                    // pitchColor and step 2 in white; step 3 is untouched.
                                    this.observable.step1Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step2Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step1Color = ContextCompat.getColor(
                                            it,
                                            R.color.pitchColor
                                        )
                                    this.observable.step2Color = ContextCompat.getColor(
                                            it,
                                            R.color.white
                                        )
                                } else if (response.verificationdetails) {
                                    // Only step 1 gets the verified icon, while steps 1 and 2 are
                                    // both set to white.
                                    this.observable.step1Icon = ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_verification_verified
                                        )
                                    this.observable.step1Color = ContextCompat.getColor(
                                            it,
                                            R.color.white
                                        )
                                    this.observable.step2Color = ContextCompat.getColor(
                                            it,
                                            R.color.white
                                        )
                                }
                            }
                        }
                    }
                }
                // The three done flags are copied as received, so false values clear flags that an
                // earlier submission set. The header and button change only when
                // teleConsultationSettings is true.
                if (response != null) {
                    fragment.observable.verificationDetailsDone = response.verificationdetails
                    fragment.observable.notifyPropertyChanged(BR.verificationCompleted)
                    fragment.observable.personalDetailsDone = response.personaldetails
                    fragment.observable.notifyPropertyChanged(BR.personalCompleted)
                    fragment.observable.teleConsultationDone = response.teleConsultationSettings
                    fragment.observable.notifyPropertyChanged(BR.consultationCompleted)
                    if (response.verificationdetails || response.personaldetails
                        ||
                        response.teleConsultationSettings
                    ) {
                        if (response.teleConsultationSettings) {
                            fragment.observable.title = "Profile is under verification!"
                            fragment.observable.notifyPropertyChanged(BR.mainHeader)
                            fragment.observable.iconVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.descVisibility)
                            fragment.observable.buttonText = "Update Info"
                            fragment.observable.notifyPropertyChanged(BR.buttonText)
                        }
                    }
                }
            }
            else -> {
                // Runs only when both status and status.document are non-null. cancelReason is
                // compared as an exact string: "1", "0" and "2" each pick a layout, and any other
                // value, null included, leaves the screen unchanged.
                val docStatus = input as VerificationDocStatusResponse
                if (docStatus.status != null) {
                    if (docStatus.status?.document != null) {
                        val cancelReason = docStatus.status?.document?.cancelReason
                        if (cancelReason != null && cancelReason == "1") {
                            // The == true checks treat anything but true as not done. These flags
                            // hold whatever branch 0 or 1 last wrote.
                            if (fragment.observable.verificationDetailsDone == true
                                && fragment.observable.personalDetailsDone == true
                                && fragment.observable.teleConsultationDone == true
                            ) {

                                // All steps done with cancelReason "1": the activated header in
                                // color_377D22, with the description and icon shown and the button
                                // hidden.
                                fragment.observable.title = "Jio profile activated"
                                fragment.observable.notifyPropertyChanged(BR.mainHeader)
                                fragment.observable.description =
                                    "Your profile has been verified and activated on JioHealthHub."
                                fragment.observable
                                    .notifyPropertyChanged(BR.descText)
                                fragment.observable.titleColor =
                                    fragment.getFragmentColor(R.color.color_377D22)
                                fragment.observable.notifyPropertyChanged(BR.mainHeaderColor)
                                fragment.observable.iconVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.descVisibility)

                                fragment.observable.buttonVisibility = View.GONE
                                fragment.observable
                                    .notifyPropertyChanged(BR.buttonVisibility)
                            } else {
                                // Otherwise the header changes to the incomplete text in
                                // color_C64333 and the button reads "Update Info"; the description
                                // and button visibility keep their previous values.
                                fragment.observable.title = "Incomplete Jio profile"
                                fragment.observable.notifyPropertyChanged(BR.mainHeader)
                                fragment.observable.titleColor =
                                    fragment.getFragmentColor(R.color.color_C64333)
                                fragment.observable.notifyPropertyChanged(BR.mainHeaderColor)
                                fragment.observable.iconVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.descVisibility)
                                fragment.observable.buttonText = "Update Info"
                                fragment.observable
                                    .notifyPropertyChanged(BR.buttonText)
                            }
                        } else if (cancelReason != null && cancelReason == "0") {
                            if (fragment.observable.verificationDetailsDone == true
                                && fragment.observable.personalDetailsDone == true
                                && fragment.observable.teleConsultationDone == true
                            ) {
                                // cancelReason "0" with all steps done gives the
                                // under-verification header in color_F3A845; with any step
                                // pending, the other header text and a "Get Started" button
                                // appear, with titleColor left unchanged.
                                fragment.observable.title = "Under verification!"
                                fragment.observable.notifyPropertyChanged(BR.mainHeader)
                                fragment.observable.titleColor =
                                    fragment.getFragmentColor(R.color.color_F3A845)
                                fragment.observable.notifyPropertyChanged(BR.mainHeaderColor)
                                fragment.observable.buttonText = "Update Info"
                                fragment.observable
                                    .notifyPropertyChanged(BR.buttonText)
                            } else {
                                fragment.observable.title = "Make Your Jio Profile Live…"
                                fragment.observable.notifyPropertyChanged(BR.mainHeader)

                                fragment.observable.buttonText = "Get Started"
                                fragment.observable
                                    .notifyPropertyChanged(BR.buttonText)
                            }

                            // Both "0" paths then show the icon and the 36 to 48 hours waiting
                            // description.
                            fragment.observable.iconVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.descVisibility)
                            fragment.observable.description =
                                "We are verifying your details. It will take around 36 to 48 hours to get your profile verified."
                            fragment.observable.notifyPropertyChanged(BR.descText)

                        } else if (cancelReason != null && cancelReason == "2") {
                            // cancelReason "2": failure header in color_C64333, icon shown and
                            // "Update Info" as button text; button visibility keeps its previous
                            // value.
                            fragment.observable.title = "Profile verification failed"
                            fragment.observable.notifyPropertyChanged(BR.mainHeader)
                            fragment.observable.titleColor =
                                fragment.getFragmentColor(R.color.color_C64333)
                            fragment.observable.notifyPropertyChanged(BR.mainHeaderColor)
                            fragment.observable.iconVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.descVisibility)
                            // isVerified is appended by string concatenation, so its string form
                            // ends the text, e.g. "... re-submit for verification. false", or
                            // "null" when the value is null.
                            fragment.observable.description =
                                "Please review and make necessary changes to your profile details " +
                                        "and re-submit for verification. " +
                                        docStatus.status?.document?.isVerified
                            fragment.observable.notifyPropertyChanged(BR.descText)

                            fragment.observable.buttonText = "Update Info"
                            fragment.observable
                                .notifyPropertyChanged(BR.buttonText)
                        }

                    }
                }
            }
        }
    }
}
