/*
 * Routes results that a ProfileFragment observes into its data-binding observer, its binding views
 * and its view model's dataManager, with callbackId choosing how the input is read. Id 0 handles a
 * user-name check Resource. Id 1 fills the form from viewModel.editProfileResponse, and ids 2 and
 * 3 hand back to the fragment's applyUsername and loadProfilePicture. Id 4 handles an image
 * upload, id 5 stores and persists an update result, and any other id rebuilds the language
 * spinner. viewModel.editProfileResponse is shared between branches: id 1 reads it, and id 5
 * overwrites its personalDetails with fragment.personalDetailsAfterChange before persisting values
 * from it.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.LanguagesRes
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import kotlin.jvm.functions.Function1

public class ProfileFragmentCallback(
    val fragment: ProfileFragment,
    val callbackId: Int
) : Function1<Any?, Unit> {
    /**
     * The cast at the top of each branch fixes the input type for that id; a mismatched input
     * throws before anything is updated.
     */
    override fun invoke(input: Any?) {
        when (callbackId) {
            0 -> {
                // Unchecked cast; a null input yields a null resource, whose status is not
                // LOADING, so it takes the else branch below.
                val resource = input as Resource<String>?
                when (resource?.status) {
                    // While loading, the cancel control is hidden, the edit button is shown and
                    // the description is cleared; each write is followed by notifyPropertyChanged
                    // so bound views refresh.
                    Status.LOADING -> {
                        fragment.observer.cancelVisibility = View.GONE
                        fragment.observer.notifyPropertyChanged(BR.mUserNameIconCheckVisibility)
                        fragment.observer.editButtonVisibility = View.VISIBLE
                        fragment.observer.notifyPropertyChanged(BR.mmUserNamePBVisibility)
                        fragment.observer.setDescription("")
                    }
                    else -> {
                        // Any other state, null included, reverses both visibilities and shows the
                        // resource message, or an empty string when the message is null.
                        fragment.observer.cancelVisibility = View.VISIBLE
                        fragment.observer.notifyPropertyChanged(BR.mUserNameIconCheckVisibility)
                        fragment.observer.editButtonVisibility = View.GONE
                        fragment.observer.notifyPropertyChanged(BR.mmUserNamePBVisibility)
                        fragment.observer.setDescription(resource?.message ?: "")

                        // Only SUCCESS tags the user-name field with 1 (updateProfile reads it) and paints green; any other status,
                        // including null, gives tag 0 and red.
                        when (resource?.status) {
                            Status.SUCCESS -> {
                                (fragment.binding).thirdNoMenuEditText.tag =
                                    1
                                // photoVisibility receives a resolved color int, not a View
                                // visibility constant, and is announced under
                                // BR.mUserNameStatusTextColor.
                                fragment.observer.photoVisibility = fragment.getFragmentColor(
                                        R.color.green
                                    )
                                fragment.observer.notifyPropertyChanged(BR.mUserNameStatusTextColor)
                            }
                            else -> {
                                (fragment.binding).thirdNoMenuEditText.tag =
                                    0
                                fragment.observer.photoVisibility = fragment.getFragmentColor(
                                        R.color.red
                                    )
                                fragment.observer.notifyPropertyChanged(BR.mUserNameStatusTextColor)
                            }
                        }
                    }
                }
            }
            1 -> {
                val profileResponse = input as DoctorEditProfileResponseNew
                val viewModel = fragment.viewModel
                // The values come from viewModel.editProfileResponse, not from the input; if that
                // response or its personalDetails is null, the !! throws NullPointerException.
                val detail = viewModel.editProfileResponse?.personalDetails!!
                // An empty or null middle name shows only the first name; otherwise both are
                // joined by a space, and a null firstName then prints as "null", e.g. "null K".
                if (TextUtils.isEmpty(detail.middleName)) {
                    fragment.observer.setDisplayName(detail.firstName ?: "")
                }else{
                    fragment.observer
                        .setDisplayName("${detail.firstName} ${detail.middleName}")
                }
                // From here each observer field is filled from one detail field and announced with
                // the BR id named after that detail field. For example, detail.lastName goes into
                // observer.email under BR.lastName, and null detail values become empty strings.
                fragment.observer.email = detail.lastName ?: ""
                fragment.observer.notifyPropertyChanged(BR.lastName)

                fragment.observer.phone = detail.email ?: ""
                fragment.observer.notifyPropertyChanged(BR.email)

                fragment.observer.headline = detail.headline ?: ""
                fragment.observer.notifyPropertyChanged(BR.headline)

                fragment.observer.bio = detail.contactNo ?: ""
                fragment.observer.notifyPropertyChanged(BR.contactNo)

                fragment.observer.address = detail.userName ?: ""
                fragment.observer.notifyPropertyChanged(BR.userName)
                // The user name is also handed to dataManager as the raw detail value, not the
                // empty-string fallback used for the observer.
                fragment.viewModel.dataManager.setUniqueUserName(detail.userName)

                fragment.observer.website = detail.patientContactNo ?: ""
                fragment.observer.notifyPropertyChanged(BR.patientContactNo)

                fragment.observer.hospital = detail.about ?: ""
                fragment.observer.notifyPropertyChanged(BR.about)
                // The date of birth is shown only when present and not containing "Invalid date"
                // in any letter case; otherwise observer.location keeps its previous value and no
                // notification is sent.
                if (detail.dob != null && !(detail.dob?.contains(
                        "Invalid date",
                        true
                    ) == true)
                ) {
                    fragment.observer.location = (
                        KiviUtils.formatDateForDisplay(
                            detail.dob!!, "yyyy-MM-dd"
                        )
                    )
                    fragment.observer.notifyPropertyChanged(BR.dob)
                }

                if (detail.sex != null) {
                    // Gender selection is posted to run 200 ms later on secondSpinner. It is
                    // skipped entirely when spinnerAdapter is null at this point. Any exception
                    // from the selection is printed and swallowed, leaving the spinner as it was.
                    if (fragment.spinnerAdapter != null) {
                        (fragment.binding).secondSpinner.postDelayed(
                            Runnable {
                                try {
                                    fragment.selectSpinnerItemByValueMaleFemale(
                                        fragment.spinnerAdapter!!,
                                        (fragment.binding).secondSpinner,
                                        detail.sex
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }, 200
                        )
                    }
                }

                // detail.speciality, or an empty string when null, is stored in fragment.username,
                // and only after that assignment does applyUsername() run.
                fragment.username = detail.speciality ?: ""
                fragment.applyUsername()

                fragment.observer.language = detail.superSpeciality ?: ""
                fragment.observer.notifyPropertyChanged(BR.super_speciality)

                fragment.observer.subtitle = detail.website ?: ""
                fragment.observer.notifyPropertyChanged(BR.website)

                // showLanguages is called only when languagesKnown is non-null.
                detail.languagesKnown?.let { fragment.showLanguages(it) }
            }
            2 -> {
                // Throws for an input that is not a Speciality; otherwise it only re-runs
                // applyUsername().
                val speciality = input as Speciality
                fragment.applyUsername()
            }
            3 -> {
                val pictureResponse = input as DoctorEditProfilePictureResponse
                fragment.loadProfilePicture(pictureResponse)
            }

            4 -> {
                val fileResponse = input as AddFileResponse
                // Progress is hidden before isEditVisible is derived from it, so the edit control
                // always becomes visible here; swapping the two assignments would carry the old
                // progress state into isEditVisible.
                fragment.observer.isProgressVisible = false
                fragment.observer
                    .notifyPropertyChanged(BR.verifyProgressUpdateProfile)
                fragment.observer.isEditVisible =
                    !fragment.observer.isProgressVisible
                fragment.observer
                    .notifyPropertyChanged(BR.changeProfileImage)
                // On SUCCESS the message is treated as the uploaded image URL; any other status
                // shows the message, when non-null, as the activity title.
                when (fileResponse.status) {
                    Status.SUCCESS -> {
                        val url = fileResponse.message
                        // A success with a null or empty URL changes nothing beyond the
                        // visibilities set above.
                        if (url != null && !TextUtils.isEmpty(url)) {
                            fragment.requireActivity().let {
                                // Glide loads the URL into profileImageView with ic_doctor_pic as
                                // the error drawable, and the binding's title is set to the URL.
                                // The same URL is then saved through dataManager.
                                Glide.with(it).load(url)
                                    .error(fragment.getFragmentDrawable(R.drawable.ic_doctor_pic))
                                    .into(((fragment.binding)).profileImageView)
                                (fragment.binding).title = url
                            }
                            fragment.viewModel
                                .dataManager.setUserImage(url)
                        }
                    }
                    else -> fileResponse.message?.let { fragment.setActivityTitle(it) }
                }
            }
            5 -> {
                val updated = input as Boolean
                // The activity flag is cleared first, whatever the outcome.
                fragment.setActivityFlagValue(false)
                val editResponse =
                    fragment.viewModel.editProfileResponse
                // personalDetailsAfterChange replaces the stored details even when the update
                // failed, as long as editProfileResponse is non-null.
                editResponse?.personalDetails = fragment.personalDetailsAfterChange
                if (updated) {
                    fragment.setActivityTitle("Profile Updated")
                    val profileResponse =
                        fragment.viewModel.editProfileResponse
                    // Re-reads the editProfileResponse updated above. With no response or null
                    // details, only the title changes. Otherwise user name, speciality and name
                    // are persisted from the newly stored details.
                    if (profileResponse != null) {
                        val detail = profileResponse.personalDetails
                        if (detail != null) {

                            fragment.viewModel
                                .dataManager.setUniqueUserName(detail.userName)


                            fragment.viewModel
                                .dataManager.setSpeciality(detail.speciality)

                            fragment.viewModel
                                .dataManager.setUserName(detail.name)
                        }
                    }
                } else {
                    fragment.setActivityTitle("There was some error in processing your update request")
                }
            }
            else -> {
                // This branch reads nothing from the Boolean input; the spinner is rebuilt only
                // when the view model holds a languages response with a non-null list.
                val languagesLoaded = input as Boolean
                if (fragment.viewModel
                        .languagesResponse != null
                ) {
                    val languages =
                        fragment.viewModel.languagesResponse!!.languages

                    if (languages != null) {
                        // Row 0 is a blank LanguagesRes followed by every loaded language, so 3
                        // languages give 4 adapter rows with the blank first; the new adapter
                        // replaces firstSpinner's previous one.
                        val languagesKnowns = ArrayList<LanguagesRes?>()
                        val languagesKnown = LanguagesRes()
                        languagesKnowns.add(languagesKnown)
                        languagesKnowns.addAll(languages)
                        val spinnerAdapter = ProfileSpinnerAdapter(
                            fragment.requireActivity(),
                            languagesKnowns,
                            fragment
                        )
                        (fragment.binding).firstSpinner.adapter =
                            spinnerAdapter

                    }
                }
            }
        }
    }
}
